/*
 * Navigation directions from the prelogin flow to the individual email screen. They carry the
 * entered name, birth date and email, plus flow flags, as Bundle arguments, and each read of
 * arguments builds a new Bundle.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable
import www.metro.com.R

data class PreloginToIndividualEmailAction(
    val firstName: String?,
    val lastName: String?,
    val birthDate: String?,
    val email: String?,
    val typeFragment: Int,
    val isBack: Boolean,
    val isPreRegistration: Boolean,
    val isLoginFlow: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_preloginFlowFragment_to_individualEmailFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            // "cardHolder" is always written as null. A runtime type check picks the parcelable or
            // serializable put. If Cardholder implements neither interface, the key is left out.
            if(Parcelable::class.java.isAssignableFrom(Cardholder::class.java)){
                putParcelable("cardHolder", null)
            }
            else if(Serializable::class.java.isAssignableFrom(Cardholder::class.java)){
                putSerializable("cardHolder", null as Serializable?)
            }
            putString("firstName", firstName)
            putString("lastName", lastName)
            putString("birthDate", birthDate)
            putString("email", email)
            putInt("typeFragment", typeFragment)
            putBoolean("isBack", isBack)
            putBoolean("isPreRegistration", isPreRegistration)
            putBoolean("isLoginFlow", isLoginFlow)
        }

    /**
     * Reports cardHolder=null and a name different from this class name, regardless of the fields.
     */
    override fun toString(): String =
        "ActionPreloginFlowFragmentToIndividualEmailFragment(cardHolder=null, firstName=" + firstName +
            ", lastName=" + lastName + ", birthDate=" + birthDate + ", email=" + email +
            ", typeFragment=" + typeFragment + ", isBack=" + isBack + ", isPreRegistration=" + isPreRegistration +
            ", isLoginFlow=" + isLoginFlow + ")"
}
