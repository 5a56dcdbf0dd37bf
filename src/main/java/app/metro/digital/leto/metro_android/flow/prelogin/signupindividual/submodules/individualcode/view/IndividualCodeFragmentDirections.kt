/*
 * Builds the navigation requests that lead away from the individual code screen, each pairing an
 * action id from R.id with a Bundle of string-keyed arguments. Callers only use the companion
 * factory functions, which wrap their parameters in private data classes and return them as
 * NavDirections, so the concrete types stay hidden. The Navigation component later reads actionId
 * and arguments from the returned object. Each arguments getter builds a fresh Bundle on every
 * read, and for Card, Cardholder and LoginCompleteNavigation values it checks at runtime whether
 * to store them as Parcelable or Serializable.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable

/**
 * The private constructor means no instance is ever created; the class only serves as a namespace
 * for the companion factories.
 */
class IndividualCodeFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality over its fields, but Array fields such as cardList are
   * compared by reference, so two instances built from equal but distinct arrays are not equal.
   */
  private data class ActionIndividualCodeFragmentToWarningFragment(
    val cardList: Array<Card>? = null,
    val cardholder: Cardholder? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_individualCodeFragment_to_warningFragment

    /**
     * Arguments are rebuilt from the fields on each access, so the Bundle always reflects the
     * values fixed at construction.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // A null cardList is stored as a null entry under "cardList" rather than being left out of
      // the Bundle.
      result.putParcelableArray("cardList", this.cardList)
      // The type check runs at runtime against the class, not the value, so a null cardholder
      // still takes a branch and is stored as a null entry; if Cardholder were neither Parcelable
      // nor Serializable, the key would be silently omitted.
      if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
        result.putParcelable("cardholder", this.cardholder as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
        result.putSerializable("cardholder", this.cardholder as Serializable?)
      }
      return result
    }
  }

  private data class ActionIndividualCodeFragmentToMultiSelectCardFragment(
    val cards: Array<Card>
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_individualCodeFragment_to_multiSelectCardFragment

    /**
     * The cards array is required here, so the "cards" key is always present in the Bundle.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("cards", this.cards)
      return result
    }
  }

  private data class ActionIndividualCodeFragmentToSingleSelectCardFragment(
    val card: Card
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_individualCodeFragment_to_singleSelectCardFragment

    /**
     * Unlike the nullable cardholder cases, card is mandatory, so the getter throws instead of
     * omitting the key when Card fits neither storage form.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
        result.putParcelable("card", this.card as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
        result.putSerializable("card", this.card as Serializable)
      } else {
        // The exception surfaces when arguments is read, which happens during navigation, not when
        // the factory is called.
        throw UnsupportedOperationException(Card::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionIndividualCodeFragmentToSignUpVariantFragment(
    val phone: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_individualCodeFragment_to_signUpVariantFragment

    /**
     * The phone string is non-null, so the receiving screen always finds a value under "phone".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("phone", this.phone)
      return result
    }
  }

  private data class ActionIndividualCodeFragmentToIndividualEmailFragment(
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
    override val actionId: Int get() = R.id.action_individualCodeFragment_to_individualEmailFragment

    /**
     * Arguments go out under keys equal to the property names; the receiving screen must read the
     * same keys, including the spelling "cardHolder" with a capital H, which differs from the
     * "cardholder" key used by the other actions.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The LoginCompleteNavigation check follows the same rule as the cardholder ones: a
      // Parcelable type wins over Serializable, and a type fitting neither leaves the key out.
      if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
        result.putParcelable("loginCompleteNavigation", this.loginCompleteNavigation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
        result.putSerializable("loginCompleteNavigation", this.loginCompleteNavigation as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
        result.putParcelable("cardHolder", this.cardHolder as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
        result.putSerializable("cardHolder", this.cardHolder as Serializable?)
      }
      // Null strings are still put, so each of these four keys is always present, possibly with a
      // null value.
      result.putString("firstName", this.firstName)
      result.putString("lastName", this.lastName)
      result.putString("birthDate", this.birthDate)
      result.putString("email", this.email)
      // The primitive values always land in the Bundle; with the defaults, a caller passing
      // nothing yields typeFragment 0, isBack false and isPreRegistration false.
      result.putInt("typeFragment", this.typeFragment)
      result.putBoolean("isBack", this.isBack)
      result.putBoolean("isPreRegistration", this.isPreRegistration)
      return result
    }
  }

  private data class ActionIndividualCodeFragmentToIndividualNameClientFragment(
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
    /**
     * Carries the same nine values as the email action, but stores the cardholder under
     * "cardholder" in lower case.
     */
    override val actionId: Int get() =
        R.id.action_individualCodeFragment_to_individualNameClientFragment

    /**
     * The order of puts does not matter to the Bundle; each key is written once.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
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
      result.putInt("typeFragment", this.typeFragment)
      result.putBoolean("isBack", this.isBack)
      result.putBoolean("isPreRegistration", this.isPreRegistration)
      return result
    }
  }

  private data class ActionIndividualCodeFragmentToHotLineFragment(
    val hotLineState: Int
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_individualCodeFragment_to_hotLineFragment

    /**
     * hotLineState is passed through as a plain Int with no range check, so any value reaches the
     * target screen.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("hotLineState", this.hotLineState)
      return result
    }
  }

  private data class ActionIndividualCodeFragmentToIndividualGenderFragment(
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
    override val actionId: Int get() = R.id.action_individualCodeFragment_to_individualGenderFragment

    /**
     * Mirrors the name-client action: same keys, same defaults and the same
     * Parcelable-then-Serializable choice, differing only in the action id.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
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
      result.putInt("typeFragment", this.typeFragment)
      result.putBoolean("isBack", this.isBack)
      result.putBoolean("isPreRegistration", this.isPreRegistration)
      return result
    }
  }

  /**
   * The factories are the only public way to build these directions; each returns the private
   * class typed as NavDirections, so callers cannot read the fields back.
   */
  companion object {
    /**
     * Both parameters default to null, so calling this with no arguments yields a Bundle where
     * "cardList" and "cardholder" are present with null values.
     */
    fun actionIndividualCodeFragmentToWarningFragment(
      cardList: Array<Card>? = null,
      cardholder: Cardholder? = null
    ): NavDirections = ActionIndividualCodeFragmentToWarningFragment(cardList, cardholder)

    /**
     * No default is given for cards, so a caller must supply the array, even if it is empty.
     */
    fun actionIndividualCodeFragmentToMultiSelectCardFragment(cards: Array<Card>): NavDirections =
        ActionIndividualCodeFragmentToMultiSelectCardFragment(cards)

    fun actionIndividualCodeFragmentToSingleSelectCardFragment(card: Card): NavDirections =
        ActionIndividualCodeFragmentToSingleSelectCardFragment(card)

    fun actionIndividualCodeFragmentToSignUpVariantFragment(phone: String): NavDirections =
        ActionIndividualCodeFragmentToSignUpVariantFragment(phone)

    /**
     * The defaults here match the data class defaults; for example, passing only email = "a@b"
     * gives a Bundle with that email, null for the other strings, typeFragment 0 and both flags
     * false.
     */
    fun actionIndividualCodeFragmentToIndividualEmailFragment(
      loginCompleteNavigation: LoginCompleteNavigation? = null,
      cardHolder: Cardholder? = null,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: String? = null,
      email: String? = null,
      typeFragment: Int = 0,
      isBack: Boolean = false,
      isPreRegistration: Boolean = false
    ): NavDirections = ActionIndividualCodeFragmentToIndividualEmailFragment(
        loginCompleteNavigation, cardHolder, firstName, lastName, birthDate, email, typeFragment,
        isBack, isPreRegistration)

    /**
     * The parameter is named cardholder here but cardHolder in the email factory, so callers using
     * named arguments must match each spelling.
     */
    fun actionIndividualCodeFragmentToIndividualNameClientFragment(
      loginCompleteNavigation: LoginCompleteNavigation? = null,
      cardholder: Cardholder? = null,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: String? = null,
      email: String? = null,
      typeFragment: Int = 0,
      isBack: Boolean = false,
      isPreRegistration: Boolean = false
    ): NavDirections = ActionIndividualCodeFragmentToIndividualNameClientFragment(
        loginCompleteNavigation, cardholder, firstName, lastName, birthDate, email, typeFragment,
        isBack, isPreRegistration)

    fun actionIndividualCodeFragmentToHotLineFragment(hotLineState: Int): NavDirections =
        ActionIndividualCodeFragmentToHotLineFragment(hotLineState)

    /**
     * Builds the gender action from the same nine optional values; any value left out takes its
     * default before it is put into the Bundle.
     */
    fun actionIndividualCodeFragmentToIndividualGenderFragment(
      loginCompleteNavigation: LoginCompleteNavigation? = null,
      cardholder: Cardholder? = null,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: String? = null,
      email: String? = null,
      typeFragment: Int = 0,
      isBack: Boolean = false,
      isPreRegistration: Boolean = false
    ): NavDirections = ActionIndividualCodeFragmentToIndividualGenderFragment(
        loginCompleteNavigation, cardholder, firstName, lastName, birthDate, email, typeFragment,
        isBack, isPreRegistration)
  }
}
