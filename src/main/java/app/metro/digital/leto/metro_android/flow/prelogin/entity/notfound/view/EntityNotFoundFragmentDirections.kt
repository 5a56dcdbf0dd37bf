/*
 * Builds the NavDirections for the two actions that leave this screen, one to the individual-name
 * screen and one to the individual-card screen. Callers can use only the companion factories,
 * because the constructor and both action classes are private. Each action pairs a fixed action id
 * with a Bundle that is built fresh on every read of arguments, keyed by argument name. Object
 * arguments go in as Parcelable or Serializable, depending on what their class implements.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.notfound.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

import java.io.Serializable

class EntityNotFoundFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal arguments compare equal.
   */
  private data class ActionEntityNotFoundFragmentToIndividualNameClientFragment(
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
    override val actionId: Int = R.id.action_entityNotFoundFragment_to_individualNameClientFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The type check picks the Bundle method. A null loginCompleteNavigation is still written
      // under its key as null, and if the class is neither Parcelable nor Serializable the key is
      // left out.
      if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
        result.putParcelable("loginCompleteNavigation", this.loginCompleteNavigation as
            Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
        result.putSerializable("loginCompleteNavigation", this.loginCompleteNavigation as
            Serializable?)
      }
      // Cardholder gets the same choice, and again the key is left out when neither type applies,
      // whereas state below throws in that case.
      if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
        result.putParcelable("cardholder", this.cardholder as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
        result.putSerializable("cardholder", this.cardholder as Serializable?)
      }
      result.putString("firstName", this.firstName)
      result.putString("lastName", this.lastName)
      result.putString("birthDate", this.birthDate)
      result.putString("email", this.email)
      // Primitives are always written, so the destination sees 0 and false when the caller passed
      // nothing.
      result.putInt("typeFragment", this.typeFragment)
      result.putBoolean("isBack", this.isBack)
      result.putBoolean("isPreRegistration", this.isPreRegistration)
      return result
    }
  }

  private data class ActionEntityNotFoundFragmentToIndividualCardFragment(
    val state: IndividualCardFragment.IndividualCardScreenState
  ) : NavDirections {
    override val actionId: Int = R.id.action_entityNotFoundFragment_to_individualCardFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // state is non-null, so it is cast without ?. An enum type implements Serializable and so
      // takes the putSerializable branch.
      if (Parcelable::class.java.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState::class.java)) {
        result.putParcelable("state", this.state as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState::class.java)) {
        result.putSerializable("state", this.state as Serializable)
      } else {
        // This fails only when arguments is read, not when the action is created.
        throw UnsupportedOperationException(IndividualCardFragment.IndividualCardScreenState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Every parameter has a default, so the no-argument call from EntityNotFoundFragment yields
     * nulls, 0 and false.
     */
    fun actionEntityNotFoundFragmentToIndividualNameClientFragment(loginCompleteNavigation:
        LoginCompleteNavigation? = null, cardholder: Cardholder? = null, firstName: String? = null,
        lastName: String? = null, birthDate: String? = null, email: String? = null, typeFragment:
        Int = 0, isBack: Boolean = false, isPreRegistration: Boolean = false): NavDirections =
        ActionEntityNotFoundFragmentToIndividualNameClientFragment(loginCompleteNavigation,
        cardholder, firstName, lastName, birthDate, email, typeFragment, isBack, isPreRegistration)

    fun actionEntityNotFoundFragmentToIndividualCardFragment(state: IndividualCardFragment.IndividualCardScreenState): NavDirections =
        ActionEntityNotFoundFragmentToIndividualCardFragment(state)
  }
}
