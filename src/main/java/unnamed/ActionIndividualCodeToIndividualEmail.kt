/*
 * Describes one navigation action as a data class: b() returns the action id and a() builds the
 * matching argument Bundle. The Bundle holds the four nullable or plain constructor values. It
 * also holds four arguments with fixed values: firstName and lastName are always null, and isBack
 * and isLoginFlow are always false. hashCode and toString also include these fixed values.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable
import www.metro.com.R

data class ActionIndividualCodeToIndividualEmail(
    val cardHolder: Cardholder?,
    val birthDate: String?,
    val email: String?,
    val typeFragment: Int,
    val isPreRegistration: Boolean
) : qt6 {
    override fun b(): Int = R.id.action_individualCodeFragment_to_individualEmailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun a(): Bundle {
        val bundle = Bundle()
        // Parcelable is checked first, so a Cardholder that implements both interfaces is stored
        // as a Parcelable. If it implements neither, no "cardHolder" key is written at all.
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
            bundle.putParcelable("cardHolder", cardHolder)
        } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
            bundle.putSerializable("cardHolder", cardHolder as Serializable?)
        }
        bundle.putString("firstName", null)
        bundle.putString("lastName", null)
        bundle.putString("birthDate", birthDate)
        bundle.putString("email", email)
        bundle.putInt("typeFragment", typeFragment)
        bundle.putBoolean("isBack", false)
        bundle.putBoolean("isPreRegistration", isPreRegistration)
        bundle.putBoolean("isLoginFlow", false)
        return bundle
    }

    // The fixed firstName, lastName, isBack and isLoginFlow arguments still take their slots in the hash.
    override fun hashCode(): Int {
        // 29791 is 31³. The null firstName and lastName slots each add 0, so only their
        // multiplications remain, folded into this constant before birthDate is added.
        var result = (cardHolder?.hashCode() ?: 0) * 29791
        result = (result + (birthDate?.hashCode() ?: 0)) * 31
        result = (result + (email?.hashCode() ?: 0)) * 31
        result = (result + typeFragment.hashCode()) * 31
        result = (result + false.hashCode()) * 31
        result = (result + isPreRegistration.hashCode()) * 31
        return result + false.hashCode()
    }

    override fun toString(): String =
        "ActionIndividualCodeFragmentToIndividualEmailFragment(cardHolder=$cardHolder, firstName=null, lastName=null, birthDate=$birthDate, email=$email, typeFragment=$typeFragment, isBack=false, isPreRegistration=$isPreRegistration, isLoginFlow=false)"
}
