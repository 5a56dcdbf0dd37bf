/*
 * Packs the arguments for one navigation action into a Bundle: a cardholder, optional names, birth
 * date, email, a screen type and three flags. Each Bundle key matches its property name, so the
 * receiving screen must read those exact keys. Defaulted properties can be left out when the
 * object is built.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable
import www.metro.com.R

data class ActionIndividualCodeFragmentToIndividualGenderFragment(
    val cardholder: Cardholder?,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String?,
    val email: String?,
    val typeFragment: Int,
    val isBack: Boolean = false,
    val isPreRegistration: Boolean,
    val isLoginFlow: Boolean = false,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_individualCodeFragment_to_individualGenderFragment

    /**
     * A new Bundle is built on every read, so later changes to a returned Bundle do not reach this
     * object.
     */
    override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            // The cardholder type is checked at runtime. It is stored as a Parcelable if it
            // implements that, otherwise as a Serializable. If it implements neither, no
            // cardholder key is written.
            if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
                result.putParcelable("cardholder", this.cardholder as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
                result.putSerializable("cardholder", this.cardholder as Serializable?)
            }

            result.putString("firstName", this.firstName)
            result.putString("lastName", this.lastName)
            result.putString("birthDate", this.birthDate)
            result.putString("email", this.email)
            // Both Int and Boolean values are always written, including the defaults.
            result.putInt("typeFragment", this.typeFragment)
            result.putBoolean("isBack", this.isBack)
            result.putBoolean("isPreRegistration", this.isPreRegistration)
            result.putBoolean("isLoginFlow", this.isLoginFlow)
            return result
        }
}
