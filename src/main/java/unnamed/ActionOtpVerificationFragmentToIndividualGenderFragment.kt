/*
 * Describes one navigation action and the arguments it carries. Reading arguments builds a fresh
 * Bundle from the five constructor values plus fixed values for four more keys: firstName and
 * lastName are null, and isBack and isLoginFlow are false. equals compares only the five
 * constructor values. hashCode and toString also include the fixed values, so their output matches
 * the full set of keys.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

import java.io.Serializable

import www.metro.com.R

class ActionOtpVerificationFragmentToIndividualGenderFragment(
    val cardholder: Cardholder?,
    val birthDate: String?,
    val email: String?,
    val typeFragment: Int,
    val isPreRegistration: Boolean
) : androidx.navigation.NavDirections {
    override val actionId: Int = R.id.action_otpVerificationFragment_to_individualGenderFragment

    /**
     * Each read of arguments builds a new Bundle, so changing a returned Bundle has no effect on
     * later reads.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch depends on the Cardholder class, not on the value, so a null cardholder is
        // still stored under the key. If Cardholder is neither Parcelable nor Serializable, no
        // "cardholder" key is written.
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
            result.putParcelable(
                "cardholder",
                this.cardholder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
            result.putSerializable(
                "cardholder",
                this.cardholder as Serializable?)
        }

        // The receiving screen always gets null names and false flags from this action and must
        // accept those values.
        result.putString("firstName", null)
        result.putString("lastName", null)
        result.putString("birthDate", this.birthDate)
        result.putString("email", this.email)
        result.putInt("typeFragment", this.typeFragment)
        result.putBoolean("isBack", false)
        result.putBoolean("isPreRegistration", this.isPreRegistration)
        result.putBoolean("isLoginFlow", false)
        return result
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ActionOtpVerificationFragmentToIndividualGenderFragment) {
            return false
        }
        // The fixed keys are left out of the comparison because they are the same for every
        // instance.
        return if (cardholder != other.cardholder
            || birthDate != other.birthDate
            || email != other.email
            || typeFragment != other.typeFragment) {
            false
        } else isPreRegistration == other.isPreRegistration
    }

    override fun hashCode(): Int {
        // firstName and lastName are always null and contribute 0
        var result = (cardholder?.hashCode() ?: 0) * 31 * 31
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + typeFragment
        // This false value is the isBack slot, and the false added two steps later is the
        // isLoginFlow slot.
        result = 31 * result + false.hashCode()
        result = 31 * result + isPreRegistration.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return ("ActionOtpVerificationFragmentToIndividualGenderFragment(cardholder="
            + cardholder
            + ", firstName=null, lastName=null, birthDate="
            + birthDate
            + ", email="
            + email
            + ", typeFragment="
            + typeFragment
            + ", isBack=false, isPreRegistration="
            + isPreRegistration
            + ", isLoginFlow=false)")
    }

}
