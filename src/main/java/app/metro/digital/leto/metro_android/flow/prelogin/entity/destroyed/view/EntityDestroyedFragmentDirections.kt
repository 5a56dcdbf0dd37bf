/*
 * Builds the navigation action from this screen to the individual name entry screen and packs its
 * optional arguments into a Bundle. The private constructor blocks instances, so callers use the
 * companion factory. That factory wraps the arguments in a private data class that implements
 * NavDirections. The navigation controller reads actionId to pick the route and reads arguments to
 * fill the destination's bundle.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.destroyed.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

import java.io.Serializable

class EntityDestroyedFragmentDirections private constructor() {
  private data class ActionEntityDestroyedFragmentToIndividualNameClientFragment(
    val loginCompleteNavigation: LoginCompleteNavigation? = null,
    val cardholder: Cardholder? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String? = null,
    val email: String? = null,
    val typeFragment: Int = 0,
    val isBack: Boolean = false,
    val isPreRegistration: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_entityDestroyedFragment_to_individualNameClientFragment

    override val arguments: Bundle
      /**
       * The casts below are on types the compiler cannot prove to be Parcelable or Serializable,
       * so the warning is suppressed; the runtime checks choose the branch that fits.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Each custom type is stored as Parcelable if it implements that, and otherwise as
        // Serializable; if it implements neither, its key is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putParcelable("loginCompleteNavigation", this.loginCompleteNavigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putSerializable("loginCompleteNavigation", this.loginCompleteNavigation as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
          result.putParcelable("cardholder", this.cardholder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
          result.putSerializable("cardholder", this.cardholder as Serializable?)
        }
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("birthDate", this.birthDate)
        result.putString("email", this.email)
        // The primitives are always written, so the destination gets 0 and false when the caller
        // passes nothing, as EntityDestroyedFragment does.
        result.putInt("typeFragment", this.typeFragment)
        result.putBoolean("isBack", this.isBack)
        result.putBoolean("isPreRegistration", this.isPreRegistration)
        return result
      }
  }

  companion object {
    fun actionEntityDestroyedFragmentToIndividualNameClientFragment(
      loginCompleteNavigation: LoginCompleteNavigation? = null,
      cardholder: Cardholder? = null,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: String? = null,
      email: String? = null,
      typeFragment: Int = 0,
      isBack: Boolean = false,
      isPreRegistration: Boolean = false
    ): NavDirections =
        ActionEntityDestroyedFragmentToIndividualNameClientFragment(loginCompleteNavigation,
        cardholder, firstName, lastName, birthDate, email, typeFragment, isBack, isPreRegistration)
  }
}
