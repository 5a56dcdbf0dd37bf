/*
 * Builds the navigation actions that lead from the single card selection screen to five
 * destinations, each with its arguments attached. Each companion factory wraps its parameters in a
 * private data class that implements NavDirections. The navigation controller then reads actionId
 * to pick the route and arguments to pass the data. The arguments getter packs the fields into a
 * fresh Bundle under fixed string keys, which the destination must read back under the same names.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.selectcard.single.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable

/**
 * The private constructor keeps the class from being instantiated; callers use only the companion
 * factories, which expose each action as a plain NavDirections.
 */
class SingleSelectCardFragmentDirections private constructor() {
  /**
   * Carries the single required screen state; as a data class, two actions built from equal states
   * compare equal and hash alike.
   */
  private data class ActionSingleSelectCardFragmentToIndividualCardFragment(
    val state: IndividualCardFragment.IndividualCardScreenState
  ) : NavDirections {
    /**
     * The navigation controller looks this id up among the actions reachable from the current
     * destination, so it must match an action declared there.
     */
    override val actionId: Int = R.id.action_singleSelectCardFragment_to_individualCardFragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        // The branch depends on the declared class, not on the runtime value, so every call takes
        // the same path. Parcelable is checked first, so a type implementing both interfaces is
        // stored as a parcelable.
        if (Parcelable::class.java.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          // Unlike the nullable arguments in the other actions, this one has no silent fallback: a
          // state type that is neither Parcelable nor Serializable makes every read of arguments
          // throw.
          throw UnsupportedOperationException(IndividualCardFragment.IndividualCardScreenState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * All nine arguments have defaults, so a caller may pass any subset. The name-client action
   * repeats these fields and keys exactly, while the email action spells its cardholder key
   * differently.
   */
  private data class ActionSingleSelectCardFragmentToIndividualGenderFragment(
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
    override val actionId: Int =
        R.id.action_singleSelectCardFragment_to_individualGenderFragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        // If LoginCompleteNavigation is neither Parcelable nor Serializable, no key is written at
        // all and the destination sees the argument as absent, instead of the getter throwing as
        // in the card action.
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          // The nullable cast lets a null field through, and the key is then stored with a null
          // value rather than omitted.
          result.putParcelable("loginCompleteNavigation", this.loginCompleteNavigation as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putSerializable("loginCompleteNavigation", this.loginCompleteNavigation as
              Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
          result.putParcelable("cardholder", this.cardholder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
          result.putSerializable("cardholder", this.cardholder as Serializable?)
        }
        // A string left at its default is stored as null under its key, so the key is still
        // present.
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("birthDate", this.birthDate)
        result.putString("email", this.email)
        // Primitives are always written, so a call with no arguments still yields typeFragment 0,
        // isBack false and isPreRegistration false.
        result.putInt("typeFragment", this.typeFragment)
        result.putBoolean("isBack", this.isBack)
        result.putBoolean("isPreRegistration", this.isPreRegistration)
        return result
      }
  }

  /**
   * Has the same fields as the gender action, except that the property and its bundle key are
   * spelled cardHolder.
   */
  private data class ActionSingleSelectCardFragmentToIndividualEmailFragment(
    val loginCompleteNavigation: LoginCompleteNavigation? = null,
    val cardHolder: Cardholder? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String? = null,
    val email: String? = null,
    val typeFragment: Int = 0,
    val isBack: Boolean = false,
    val isPreRegistration: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_singleSelectCardFragment_to_individualEmailFragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putParcelable("loginCompleteNavigation", this.loginCompleteNavigation as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putSerializable("loginCompleteNavigation", this.loginCompleteNavigation as
              Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
          // The key is "cardHolder" with a capital H, so the email destination must read that
          // exact key; reading "cardholder" would find nothing.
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
   * Takes one int with no default, so the matching factory requires it.
   */
  private data class ActionSingleSelectCardFragmentToHotLineFragment(
    val hotLineState: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_singleSelectCardFragment_to_hotLineFragment

    /**
     * A primitive needs no type checks or casts, so this getter has no suppression. For example,
     * hotLineState 2 gives a bundle holding only "hotLineState" = 2.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("hotLineState", this.hotLineState)
        return result
      }
  }

  /**
   * Mirrors the gender action field for field and key for key; only actionId differs, so both
   * destinations can read the same argument names.
   */
  private data class ActionSingleSelectCardFragmentToIndividualNameClientFragment(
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
    override val actionId: Int =
        R.id.action_singleSelectCardFragment_to_individualNameClientFragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putParcelable("loginCompleteNavigation", this.loginCompleteNavigation as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putSerializable("loginCompleteNavigation", this.loginCompleteNavigation as
              Serializable?)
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
   * The factories are the only way to build these actions, since the classes themselves are
   * private.
   */
  companion object {
    fun actionSingleSelectCardFragmentToIndividualCardFragment(state: IndividualCardFragment.IndividualCardScreenState):
        NavDirections = ActionSingleSelectCardFragmentToIndividualCardFragment(state)

    /**
     * Named arguments work well here. For example, passing only firstName = "Ann" yields firstName
     * "Ann", null lastName, birthDate and email, and the three primitive defaults.
     */
    fun actionSingleSelectCardFragmentToIndividualGenderFragment(loginCompleteNavigation: LoginCompleteNavigation? = null,
        cardholder: Cardholder? = null, firstName: String? = null, lastName: String? = null,
        birthDate: String? = null, email: String? = null, typeFragment: Int = 0, isBack: Boolean =
        false, isPreRegistration: Boolean = false): NavDirections =
        ActionSingleSelectCardFragmentToIndividualGenderFragment(loginCompleteNavigation,
        cardholder, firstName, lastName, birthDate,
        email, typeFragment, isBack, isPreRegistration)

    /**
     * Parameters are passed in declaration order, so reordering the data class properties would
     * silently swap same-typed values such as firstName and lastName.
     */
    fun actionSingleSelectCardFragmentToIndividualEmailFragment(loginCompleteNavigation: LoginCompleteNavigation? = null,
        cardHolder: Cardholder? = null, firstName: String? = null, lastName: String? = null,
        birthDate: String? = null, email: String? = null, typeFragment: Int = 0, isBack: Boolean =
        false, isPreRegistration: Boolean = false): NavDirections =
        ActionSingleSelectCardFragmentToIndividualEmailFragment(loginCompleteNavigation, cardHolder,
        firstName, lastName, birthDate, email, typeFragment,
        isBack, isPreRegistration)

    /**
     * The int is passed through unchanged; nothing here checks its range.
     */
    fun actionSingleSelectCardFragmentToHotLineFragment(hotLineState: Int): NavDirections =
        ActionSingleSelectCardFragmentToHotLineFragment(hotLineState)

    /**
     * Same parameter list and defaults as the gender factory, so a caller can switch between the
     * two destinations by changing only the function name.
     */
    fun actionSingleSelectCardFragmentToIndividualNameClientFragment(loginCompleteNavigation: LoginCompleteNavigation? = null,
        cardholder: Cardholder? = null, firstName: String? = null, lastName: String? = null,
        birthDate: String? = null, email: String? = null, typeFragment: Int = 0, isBack: Boolean =
        false, isPreRegistration: Boolean = false): NavDirections =
        ActionSingleSelectCardFragmentToIndividualNameClientFragment(loginCompleteNavigation,
        cardholder, firstName, lastName, birthDate,
        email, typeFragment, isBack, isPreRegistration)
  }
}
