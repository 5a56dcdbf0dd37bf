/*
 * Describes a navigation action to the individual-gender destination and packs its five
 * constructor values into a Bundle under fixed keys. It also writes null firstName and lastName
 * and false isBack and isLoginFlow. IndividualGenderFragmentArgs.fromBundle reads these keys back,
 * so key names and value types here must match that reader.
 */
package unnamed

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

import java.io.Serializable

import www.metro.com.R

data class ActionCallVerificationToIndividualGender(
    val cardholder: Cardholder?,

    val birthDate: String?,
    val email: String?,
    val typeFragment: Int,
    val isPreRegistration: Boolean
) : NavDirections {

    override val actionId: Int get() = R.id.action_callVerificationFragment_to_individualGenderFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() = Bundle().apply {
        // The cardholder is stored as Parcelable if its class implements that interface, otherwise
        // as Serializable; if it implements neither, no cardholder key is written, and the reader
        // then falls back to null.
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
            putParcelable("cardholder", this@ActionCallVerificationToIndividualGender.cardholder)
        } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
            putSerializable("cardholder", this@ActionCallVerificationToIndividualGender.cardholder as Serializable?)
        }
        putString("firstName", null)
        putString("lastName", null)
        putString("birthDate", birthDate)
        putString("email", email)
        putInt("typeFragment", typeFragment)
        putBoolean("isBack", false)
        putBoolean("isPreRegistration", isPreRegistration)
        putBoolean("isLoginFlow", false)
    }

    // firstName and lastName are always null, isBack and isLoginFlow always false for this action
    override fun hashCode(): Int {
        var result = cardholder?.hashCode() ?: 0
        // These two bare multiplications stand in for the null firstName and lastName, which add
        // 0, so the hash keeps the same argument order that the Bundle uses.
        result = 31 * result
        result = 31 * result
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + typeFragment.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + isPreRegistration.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    /**
     * The fixed names and flags are printed as literals because they are not properties of this
     * class.
     */
    override fun toString(): String =
        "ActionCallVerificationFragmentToIndividualGenderFragment(cardholder=$cardholder, firstName=null, " +
            "lastName=null, birthDate=$birthDate, email=$email, typeFragment=$typeFragment, isBack=false, " +
            "isPreRegistration=$isPreRegistration, isLoginFlow=false)"
}
