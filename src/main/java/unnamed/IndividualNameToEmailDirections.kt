/*
 * Builds navigation arguments for one fixed action by implementing qt6: a() packs the five
 * constructor values plus constant entries into a Bundle, and b() returns the action id. The
 * constant entries are firstName, lastName and birthDate, which are always null, and isBack, which
 * is always false. equals, hashCode and toString treat those four as fixed, so two instances
 * compare equal exactly when their five constructor values match.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable
import www.metro.com.R

class IndividualNameToEmailDirections(
    val cardHolder: Cardholder?,
    val email: String?,
    val typeFragment: Int,
    val isPreRegistration: Boolean,
    val isLoginFlow: Boolean,
) : qt6 {
    val actionId: Int = R.id.action_individualNameClientFragment_to_individualEmailFragment

    override fun a(): Bundle {
        val bundle = Bundle()
        // The check runs on the Cardholder class, not the value, so the key type is fixed by
        // whether Cardholder implements Parcelable or Serializable; if it implements neither, no
        // "cardHolder" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
            bundle.putParcelable("cardHolder", this.cardHolder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
            bundle.putSerializable("cardHolder", this.cardHolder as Serializable?)
        }
        // These keys are written with explicit null values, so a reader finds each key present but
        // holding null.
        bundle.putString("firstName", null)
        bundle.putString("lastName", null)
        bundle.putString("birthDate", null)
        bundle.putString("email", this.email)
        bundle.putInt("typeFragment", this.typeFragment)
        bundle.putBoolean("isBack", false)
        bundle.putBoolean("isPreRegistration", this.isPreRegistration)
        bundle.putBoolean("isLoginFlow", this.isLoginFlow)
        return bundle
    }

    override fun b(): Int {
        return actionId
    }

    override fun equals(third: Any?): Boolean {
        var workCompactionParameters: IndividualNameToEmailDirections = this
        // The identity shortcut returns true before any field is compared; otherwise only the five
        // constructor values are checked, because every other bundle entry is constant.
        if (workCompactionParameters !== third) {
            if (!(third is IndividualNameToEmailDirections) ||
                workCompactionParameters.cardHolder != third.cardHolder ||
                workCompactionParameters.email != third.email ||
                workCompactionParameters.typeFragment != third.typeFragment ||
                workCompactionParameters.isPreRegistration != third.isPreRegistration ||
                workCompactionParameters.isLoginFlow != third.isLoginFlow
            ) {
                return false
            }
            return true
        }
        return true
    }

    override fun hashCode(): Int {
        // firstName, lastName and birthDate are always null and hash to 0, hence 31^4
        var result: Int = (cardHolder?.hashCode() ?: 0) * 923521
        // The result follows a base-31 fold over all nine values in declaration order, with the
        // constants included. For example, with cardHolder and email null the first two steps
        // leave 0.
        result = (result + (email?.hashCode() ?: 0)) * 31
        result = (result + typeFragment.hashCode()) * 31
        // isBack is always false
        result = (result + false.hashCode()) * 31
        result = (result + isPreRegistration.hashCode()) * 31
        // The last value is added without a further multiply, which closes the fold.
        return isLoginFlow.hashCode() + result
    }

    override fun toString(): String {
        // Prints under the action label and writes the four constant values literally instead of
        // reading fields.
        return "ActionIndividualNameClientFragmentToIndividualEmailFragment(cardHolder=" + cardHolder +
            ", firstName=null, lastName=null, birthDate=null, email=" + email +
            ", typeFragment=" + typeFragment +
            ", isBack=false, isPreRegistration=" + isPreRegistration +
            ", isLoginFlow=" + isLoginFlow + ')'
    }
}
