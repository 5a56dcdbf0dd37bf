/*
 * Builds the navigation requests that leave the individual card screen. Each private data class
 * pairs one navigation action id with a Bundle of named arguments, and the companion's public
 * functions are the only way to create them. Callers get back plain NavDirections to hand to a
 * navigation controller, and the destination reads its arguments back under the same keys. Each
 * read of arguments builds a fresh Bundle from the instance's read-only properties. Three actions
 * carry the same sign-up draft fields, one reopens this screen with a new state, and the rest
 * carry a card number and phone or a hot line value.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment.IndividualCardScreenState
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable

/**
 * The private constructor leaves the class with no instances, so it serves only as a holder for
 * the companion factories below.
 */
class IndividualCardFragmentDirections private constructor() {
  /**
   * Both values are non-null and required. They are stored under keys spelled exactly like the
   * property names, and the destination must read those keys.
   */
  private data class ActionIndividualCardFragmentToReplaceOldNumberFragment(
    public val cardNumber: String,
    public val publicPhone: String
  ) : NavDirections {
    /**
     * This id must match an action declared for this screen in the navigation graph, or navigating
     * with it fails at run time.
     */
    public override val actionId: Int = R.id.action_individualCardFragment_to_replaceOldNumberFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardNumber", this.cardNumber)
        result.putString("publicPhone", this.publicPhone)
        return result
      }
  }

  private data class ActionIndividualCardFragmentToIndividualEmailFragment(
    public val loginCompleteNavigation: LoginCompleteNavigation? = null,
    public val cardHolder: Cardholder? = null,
    public val firstName: String? = null,
    public val lastName: String? = null,
    public val birthDate: String? = null,
    public val email: String? = null,
    public val typeFragment: Int = 0,
    public val isBack: Boolean = false,
    public val isPreRegistration: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_individualCardFragment_to_individualEmailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the value, so the branch taken is the same
        // for every instance. Parcelable wins if the class is both. If the class is neither, the
        // key is left out of the Bundle. A null value is still stored under the key, because the
        // cast is to a nullable type.
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putParcelable("loginCompleteNavigation",
              this.loginCompleteNavigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putSerializable("loginCompleteNavigation",
              this.loginCompleteNavigation as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
          // This action stores the card holder under "cardHolder" with a capital H, while the
          // gender and name actions use "cardholder". The email screen has to read this exact
          // spelling.
          result.putParcelable("cardHolder", this.cardHolder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
          result.putSerializable("cardHolder", this.cardHolder as Serializable?)
        }
        // putString with a null value still creates the key, so the destination sees the key
        // present with a null value.
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("birthDate", this.birthDate)
        result.putString("email", this.email)
        // typeFragment is stored even when left at its default of 0. The receiver therefore cannot
        // tell an explicit 0 from an omitted value.
        result.putInt("typeFragment", this.typeFragment)
        result.putBoolean("isBack", this.isBack)
        result.putBoolean("isPreRegistration", this.isPreRegistration)
        return result
      }
  }

  /**
   * This takes the same fields and defaults as the email action. Only the action id and the
   * lowercase "cardholder" key differ.
   */
  private data class ActionIndividualCardFragmentToIndividualGenderFragment(
    public val loginCompleteNavigation: LoginCompleteNavigation? = null,
    public val cardholder: Cardholder? = null,
    public val firstName: String? = null,
    public val lastName: String? = null,
    public val birthDate: String? = null,
    public val email: String? = null,
    public val typeFragment: Int = 0,
    public val isBack: Boolean = false,
    public val isPreRegistration: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_individualCardFragment_to_individualGenderFragment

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
   * This follows the same field set and Bundle layout as the gender action, with a different
   * action id.
   */
  private data class ActionIndividualCardFragmentToIndividualNameClientFragment(
    public val loginCompleteNavigation: LoginCompleteNavigation? = null,
    public val cardholder: Cardholder? = null,
    public val firstName: String? = null,
    public val lastName: String? = null,
    public val birthDate: String? = null,
    public val email: String? = null,
    public val typeFragment: Int = 0,
    public val isBack: Boolean = false,
    public val isPreRegistration: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_individualCardFragment_to_individualNameClientFragment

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
   * The state has no default and is non-null, so reopening this screen always carries a state.
   */
  private data class ActionIndividualCardFragmentSelf(
    public val state: IndividualCardScreenState
  ) : NavDirections {
    public override val actionId: Int = R.id.action_individualCardFragment_self

    /**
     * The suppression covers the casts below, which may be impossible for the declared type. Only
     * the branch matching the real type ever runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the optional arguments above, this argument is not skipped when it cannot be
        // stored. Reading arguments throws instead. That happens when the navigation controller
        // reads the Bundle, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(IndividualCardScreenState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IndividualCardScreenState::class.java))
            {
          result.putSerializable("state", this.state as Serializable)
        } else {
          throw UnsupportedOperationException(IndividualCardScreenState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Any Int is passed through unchanged. No range is checked here, so the destination decides what
   * each value means.
   */
  private data class ActionIndividualCardFragmentToHotLineFragment(
    public val hotLineState: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_individualCardFragment_to_hotLineFragment

    /**
     * The Bundle holds a single entry, so the destination sees only "hotLineState".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("hotLineState", this.hotLineState)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers cannot see or copy the private
   * classes. Their default arguments mirror the class defaults, so omitting an argument here gives
   * the same Bundle as omitting it in the class.
   */
  public companion object {
    public fun actionIndividualCardFragmentToReplaceOldNumberFragment(cardNumber: String,
        publicPhone: String): NavDirections =
        ActionIndividualCardFragmentToReplaceOldNumberFragment(cardNumber, publicPhone)

    /**
     * Here the parameter is named cardHolder, matching the key this action writes. The two
     * factories below use cardholder.
     */
    public fun actionIndividualCardFragmentToIndividualEmailFragment(
      loginCompleteNavigation: LoginCompleteNavigation? = null,
      cardHolder: Cardholder? = null,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: String? = null,
      email: String? = null,
      typeFragment: Int = 0,
      isBack: Boolean = false,
      isPreRegistration: Boolean = false
    ): NavDirections = ActionIndividualCardFragmentToIndividualEmailFragment(loginCompleteNavigation,
        cardHolder, firstName, lastName, birthDate, email, typeFragment, isBack, isPreRegistration)

    public fun actionIndividualCardFragmentToIndividualGenderFragment(
      loginCompleteNavigation: LoginCompleteNavigation? = null,
      cardholder: Cardholder? = null,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: String? = null,
      email: String? = null,
      typeFragment: Int = 0,
      isBack: Boolean = false,
      isPreRegistration: Boolean = false
    ): NavDirections = ActionIndividualCardFragmentToIndividualGenderFragment(loginCompleteNavigation,
        cardholder, firstName, lastName, birthDate, email, typeFragment, isBack, isPreRegistration)

    public fun actionIndividualCardFragmentToIndividualNameClientFragment(
      loginCompleteNavigation: LoginCompleteNavigation? = null,
      cardholder: Cardholder? = null,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: String? = null,
      email: String? = null,
      typeFragment: Int = 0,
      isBack: Boolean = false,
      isPreRegistration: Boolean = false
    ): NavDirections = ActionIndividualCardFragmentToIndividualNameClientFragment(loginCompleteNavigation,
        cardholder, firstName, lastName, birthDate, email, typeFragment, isBack, isPreRegistration)

    /**
     * Build this with the state the reopened screen should start in. The state's class must be
     * Parcelable or Serializable, or the later read of arguments throws.
     */
    public fun actionIndividualCardFragmentSelf(state: IndividualCardScreenState): NavDirections =
        ActionIndividualCardFragmentSelf(state)

    /**
     * Forwards the Int without change. It ends up under the "hotLineState" key.
     */
    public fun actionIndividualCardFragmentToHotLineFragment(hotLineState: Int): NavDirections =
        ActionIndividualCardFragmentToHotLineFragment(hotLineState)
  }
}
