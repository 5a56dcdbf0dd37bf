/*
 * Builds the navigation requests that leave the multi-select card screen for five destinations:
 * the individual card screen, the gender, name and email steps, and the hot line screen. Callers
 * use the companion's factory functions, each of which returns a small private value object behind
 * the NavDirections interface. Each object pairs a fixed action id from the app's resources with
 * an arguments getter. That getter builds a fresh Bundle on every read, choosing putParcelable or
 * putSerializable for object-typed values by checking at runtime which interface the declared
 * class implements.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.selectcard.multi.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment.IndividualCardScreenState
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable

/**
 * The private constructor stops anyone from creating an instance, so the companion functions are
 * the only entry point.
 */
class MultiSelectCardFragmentDirections private constructor() {
  /**
   * As a data class, two of these with equal state compare equal, so code holding NavDirections
   * can compare requests by value.
   */
  private data class ActionMultiSelectCardFragmentToIndividualCardFragment(
    public val state: IndividualCardScreenState,
  ) : NavDirections {
    /**
     * Navigation resolves this resource id against the navigation graph, so the id must exist as
     * an action leaving the multi-select card destination.
     */
    public override val actionId: Int =
        R.id.action_multiSelectCardFragment_to_individualCardFragment

    /**
     * The compiler cannot prove that the declared type implements Parcelable or Serializable, so
     * it flags the casts below; the isAssignableFrom checks make sure each cast runs only when it
     * holds.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type implementing both is stored as a
        // Parcelable under the key "state".
        if (Parcelable::class.java.isAssignableFrom(IndividualCardScreenState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IndividualCardScreenState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          // Unlike the optional arguments in the sibling actions, the required state has no silent
          // fallback, so a type implementing neither interface makes reading arguments throw
          // rather than drop the value.
          throw UnsupportedOperationException(IndividualCardScreenState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every parameter has a default, so a caller can pass only the fields it knows; the data reaches
   * the next step as loose nullable strings plus typeFragment, isBack and isPreRegistration flags.
   */
  private data class ActionMultiSelectCardFragmentToIndividualGenderFragment(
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
    public override val actionId: Int =
        R.id.action_multiSelectCardFragment_to_individualGenderFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // If LoginCompleteNavigation implemented neither interface, both branches would be skipped
        // and the key would be left out of the bundle without any error. A null value still writes
        // the key, mapped to null.
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putParcelable("loginCompleteNavigation",
              this.loginCompleteNavigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putSerializable("loginCompleteNavigation",
              this.loginCompleteNavigation as Serializable?)
        }
        // This uses the same Parcelable-then-Serializable order as above, under the lowercase key
        // "cardholder".
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
          result.putParcelable("cardholder", this.cardholder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
          result.putSerializable("cardholder", this.cardholder as Serializable?)
        }
        // Bundle.putString accepts null, so each of these four keys is always present and may map
        // to null; a reader cannot tell an omitted name apart from one passed as null.
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("birthDate", this.birthDate)
        result.putString("email", this.email)
        // Primitives are written directly, so typeFragment defaults to 0 and both flags default to
        // false when the caller leaves them out.
        result.putInt("typeFragment", this.typeFragment)
        result.putBoolean("isBack", this.isBack)
        result.putBoolean("isPreRegistration", this.isPreRegistration)
        return result
      }
  }

  /**
   * This carries the same nine values as the gender action, written under the same keys, and
   * differs only in its action id.
   */
  private data class ActionMultiSelectCardFragmentToIndividualNameClientFragment(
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
    public override val actionId: Int =
        R.id.action_multiSelectCardFragment_to_individualNameClientFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putParcelable("loginCompleteNavigation",
              this.loginCompleteNavigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putSerializable("loginCompleteNavigation",
              this.loginCompleteNavigation as Serializable?)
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
        result.putInt("typeFragment", this.typeFragment)
        result.putBoolean("isBack", this.isBack)
        result.putBoolean("isPreRegistration", this.isPreRegistration)
        return result
      }
  }

  /**
   * Here the card holder parameter and its bundle key are spelled "cardHolder" with a capital H,
   * unlike the gender and name actions, so the email destination must read that exact key.
   */
  private data class ActionMultiSelectCardFragmentToIndividualEmailFragment(
    public val loginCompleteNavigation: LoginCompleteNavigation? = null,
    public val cardHolder: Cardholder? = null,
    public val firstName: String? = null,
    public val lastName: String? = null,
    public val birthDate: String? = null,
    public val email: String? = null,
    public val typeFragment: Int = 0,
    public val isBack: Boolean = false,
    public val isPreRegistration: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_multiSelectCardFragment_to_individualEmailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putParcelable("loginCompleteNavigation",
              this.loginCompleteNavigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putSerializable("loginCompleteNavigation",
              this.loginCompleteNavigation as Serializable?)
        }
        // The key written is "cardHolder", matching the property name rather than the "cardholder"
        // key used by the two actions above.
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
          result.putParcelable("cardHolder", this.cardHolder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
          result.putSerializable("cardHolder", this.cardHolder as Serializable?)
        }
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("birthDate", this.birthDate)
        result.putString("email", this.email)
        result.putInt("typeFragment", this.typeFragment)
        result.putBoolean("isBack", this.isBack)
        result.putBoolean("isPreRegistration", this.isPreRegistration)
        return result
      }
  }

  /**
   * This action carries just one integer, so its arguments need no type checks.
   */
  private data class ActionMultiSelectCardFragmentToHotLineFragment(
    public val hotLineState: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_multiSelectCardFragment_to_hotLineFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The value is written as is; the shown code assigns no meaning to particular numbers and
        // enforces no range.
        result.putInt("hotLineState", this.hotLineState)
        return result
      }
  }

  /**
   * Each factory mirrors its action's constructor, including the defaults, and widens the result
   * to NavDirections so the private classes stay hidden.
   */
  public companion object {
    public
        fun actionMultiSelectCardFragmentToIndividualCardFragment(state: IndividualCardScreenState):
            NavDirections = ActionMultiSelectCardFragmentToIndividualCardFragment(state)

    /**
     * A call such as actionMultiSelectCardFragmentToIndividualGenderFragment(firstName = "A")
     * yields a bundle with firstName "A", the other strings and objects null, typeFragment 0 and
     * both flags false.
     */
    public fun actionMultiSelectCardFragmentToIndividualGenderFragment(loginCompleteNavigation:
        LoginCompleteNavigation? = null, cardholder: Cardholder? = null, firstName: String? = null,
        lastName: String? = null, birthDate: String? = null, email: String? = null, typeFragment:
        Int = 0, isBack: Boolean = false, isPreRegistration: Boolean = false): NavDirections =
        ActionMultiSelectCardFragmentToIndividualGenderFragment(loginCompleteNavigation, cardholder,
        firstName, lastName, birthDate, email, typeFragment, isBack, isPreRegistration)

    public fun actionMultiSelectCardFragmentToIndividualNameClientFragment(loginCompleteNavigation:
        LoginCompleteNavigation? = null, cardholder: Cardholder? = null, firstName: String? = null,
        lastName: String? = null, birthDate: String? = null, email: String? = null, typeFragment:
        Int = 0, isBack: Boolean = false, isPreRegistration: Boolean = false): NavDirections =
        ActionMultiSelectCardFragmentToIndividualNameClientFragment(loginCompleteNavigation,
        cardholder, firstName, lastName, birthDate, email, typeFragment, isBack, isPreRegistration)

    /**
     * The parameter is named cardHolder, so callers using named arguments must match that
     * spelling, which differs from the gender and name factories.
     */
    public fun actionMultiSelectCardFragmentToIndividualEmailFragment(loginCompleteNavigation:
        LoginCompleteNavigation? = null, cardHolder: Cardholder? = null, firstName: String? = null,
        lastName: String? = null, birthDate: String? = null, email: String? = null, typeFragment:
        Int = 0, isBack: Boolean = false, isPreRegistration: Boolean = false): NavDirections =
        ActionMultiSelectCardFragmentToIndividualEmailFragment(loginCompleteNavigation, cardHolder,
        firstName, lastName, birthDate, email, typeFragment, isBack, isPreRegistration)

    /**
     * Unlike the three step factories, this one and the card factory have no defaults, so the
     * caller must supply their single argument.
     */
    public fun actionMultiSelectCardFragmentToHotLineFragment(hotLineState: Int): NavDirections =
        ActionMultiSelectCardFragmentToHotLineFragment(hotLineState)
  }
}
