/*
 * Describes navigation from the prelogin flow to the individual-name screen, carrying the sign-up
 * fields that screen reads from its arguments. toBundle writes each field under its own key and
 * writes cardholder as null. equals, hashCode and toString all cover the eight constructor values,
 * so two actions holding the same values compare equal.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable
import www.metro.com.R

class PreloginToIndividualNameAction(
    val firstName: String?,
    val lastName: String?,
    val birthDate: String?,
    val email: String?,
    val typeFragment: Int,
    val isBack: Boolean,
    val isPreRegistration: Boolean,
    val isLoginFlow: Boolean
) : NavigationAction {

    override val actionId: Int = R.id.action_preloginFlowFragment_to_individualNameClientFragment

    override fun toBundle(): Bundle {
        val result = Bundle()
        // A runtime check picks the put method that matches Cardholder's type, and the stored
        // value is always null. If Cardholder is neither Parcelable nor Serializable, no
        // cardholder key is written.
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
            result.putParcelable("cardholder", null as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
            result.putSerializable("cardholder", null as Serializable?)
        }
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("birthDate", this.birthDate)
        result.putString("email", this.email)
        result.putInt("typeFragment", this.typeFragment)
        result.putBoolean("isBack", this.isBack)
        result.putBoolean("isPreRegistration", this.isPreRegistration)
        result.putBoolean("isLoginFlow", this.isLoginFlow)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        return other is PreloginToIndividualNameAction &&
                this.firstName == other.firstName &&
                this.lastName == other.lastName &&
                this.birthDate == other.birthDate &&
                this.email == other.email &&
                this.typeFragment == other.typeFragment &&
                this.isBack == other.isBack &&
                this.isPreRegistration == other.isPreRegistration &&
                this.isLoginFlow == other.isLoginFlow
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier scheme, counting null strings as 0 and Booleans by their
        // hashCode. For example, all-null strings, typeFragment 0 and three false flags give
        // 1228341.
        var result = 0
        result = (31 * result) + (this.firstName?.hashCode() ?: 0)
        result = (31 * result) + (this.lastName?.hashCode() ?: 0)
        result = (31 * result) + (this.birthDate?.hashCode() ?: 0)
        result = (31 * result) + (this.email?.hashCode() ?: 0)
        result = (31 * result) + this.typeFragment
        result = (31 * result) + this.isBack.hashCode()
        result = (31 * result) + this.isPreRegistration.hashCode()
        result = (31 * result) + this.isLoginFlow.hashCode()
        return result
    }

    override fun toString(): String {
        // The text names the action after its source and destination screens and always prints
        // cardholder as null.
        return "ActionPreloginFlowFragmentToIndividualNameClientFragment(cardholder=null, firstName=" + this.firstName + ", lastName=" + this.lastName + ", birthDate=" + this.birthDate + ", email=" + this.email + ", typeFragment=" + this.typeFragment + ", isBack=" + this.isBack + ", isPreRegistration=" + this.isPreRegistration + ", isLoginFlow=" + this.isLoginFlow + ")"
    }
}
