/*
 * Builds the navigation requests for the four actions leaving the hot line screen, each a private
 * data class that pairs a fixed action id with the arguments it packs into a Bundle. Callers reach
 * them only through the companion factory functions, which return the NavDirections interface, so
 * the concrete classes stay hidden. Typed values go into the Bundle as Parcelable when their
 * declared class implements Parcelable, otherwise as Serializable. The test looks at the declared
 * class, not the runtime value, so every instance of one action takes the same branch.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment.IndividualCardScreenState
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable

/**
 * The constructor is private and the class holds no state, so it is never instantiated; all use
 * goes through the companion object.
 */
class HotLineFragmentDirections private constructor() {
  private data class ActionHotLineFragmentToIndividualCardFragment(
    public val state: IndividualCardScreenState,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hotLineFragment_to_individualCardFragment

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle has no effect on
     * later reads or on the data class itself.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable; state is required and non-null, so a value of a type implementing neither is
        // refused.
        if (Parcelable::class.java.isAssignableFrom(IndividualCardScreenState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IndividualCardScreenState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          // The exception is raised when arguments is read, typically during navigation, not when
          // the action object is created.
          throw UnsupportedOperationException(IndividualCardScreenState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHotLineFragmentToIndividualPhoneFragment(
    public val loginCompleteNavigation: LoginCompleteNavigation? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hotLineFragment_to_individualPhoneFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Unlike the required arguments there is no else branch, so if the type were neither
        // Parcelable nor Serializable the key would be left out silently; a null value is cast to
        // a nullable type and stored as a null entry under the key.
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putParcelable("loginCompleteNavigation",
              this.loginCompleteNavigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putSerializable("loginCompleteNavigation",
              this.loginCompleteNavigation as Serializable?)
        }
        return result
      }
  }

  private data class ActionHotLineFragmentToSignUpErrorFragment(
    public val type: SignUpErrorFragmentType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hotLineFragment_to_signUpErrorFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java)) {
          // Same branch rule as the card state: Parcelable wins over Serializable, and a type with
          // neither interface throws on read.
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(SignUpErrorFragmentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every argument has a default, so the action can be created with no values at all.
   */
  private data class ActionHotLineFragmentToIndividualNameClientFragment(
    public val loginCompleteNavigation: LoginCompleteNavigation? = null,
    public val cardholder: Cardholder? = null,
    public val firstName: String? = null,
    public val lastName: String? = null,
    public val birthDate: String? = null,
    public val email: String? = null,
    public val typeFragment: Int = 0,
    public val isBack: Boolean = false,
    public val isPreRegistration: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hotLineFragment_to_individualNameClientFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putParcelable("loginCompleteNavigation",
              this.loginCompleteNavigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putSerializable("loginCompleteNavigation",
              this.loginCompleteNavigation as Serializable?)
        }
        // A null cardholder is still written, so the key exists with a null value and the receiver
        // sees it as present.
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
          result.putParcelable("cardholder", this.cardholder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
          result.putSerializable("cardholder", this.cardholder as Serializable?)
        }
        // putString stores null strings as explicit null entries rather than omitting the keys.
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("birthDate", this.birthDate)
        result.putString("email", this.email)
        // With the defaults, typeFragment is written as 0 and both flags as false, so these keys
        // are always present in the Bundle.
        result.putInt("typeFragment", this.typeFragment)
        result.putBoolean("isBack", this.isBack)
        result.putBoolean("isPreRegistration", this.isPreRegistration)
        return result
      }
  }

  public companion object {
    /**
     * Each factory simply wraps its arguments in the matching private class, so equal arguments
     * give equal directions through data class equality.
     */
    public fun actionHotLineFragmentToIndividualCardFragment(state: IndividualCardScreenState):
        NavDirections = ActionHotLineFragmentToIndividualCardFragment(state)

    public fun actionHotLineFragmentToIndividualPhoneFragment(loginCompleteNavigation:
        LoginCompleteNavigation? = null): NavDirections =
        ActionHotLineFragmentToIndividualPhoneFragment(loginCompleteNavigation)

    public fun actionHotLineFragmentToSignUpErrorFragment(type: SignUpErrorFragmentType):
        NavDirections = ActionHotLineFragmentToSignUpErrorFragment(type)

    /**
     * Calling this with no arguments yields a Bundle whose object and string keys all hold null,
     * typeFragment 0, isBack false and isPreRegistration false.
     */
    public fun actionHotLineFragmentToIndividualNameClientFragment(loginCompleteNavigation:
        LoginCompleteNavigation? = null, cardholder: Cardholder? = null, firstName: String? = null,
        lastName: String? = null, birthDate: String? = null, email: String? = null, typeFragment:
        Int = 0, isBack: Boolean = false, isPreRegistration: Boolean = false): NavDirections =
        ActionHotLineFragmentToIndividualNameClientFragment(loginCompleteNavigation, cardholder,
            firstName, lastName, birthDate, email, typeFragment, isBack, isPreRegistration)
  }
}
