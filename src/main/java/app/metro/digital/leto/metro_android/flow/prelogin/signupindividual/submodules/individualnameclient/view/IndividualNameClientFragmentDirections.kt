/*
 * Builds the navigation actions that lead away from the individual name client screen, each as a
 * NavDirections object holding a navigation action id and an argument Bundle for the destination.
 * The companion factories are the only way to create these actions: they accept the screen data,
 * fill defaults for anything omitted and wrap it in a private data class. Navigation code later
 * reads actionId and arguments, and arguments builds a new Bundle on every read. As a result,
 * edits to a returned Bundle never reach the action. Each value goes in under a fixed key that the
 * destination must read back under the same name.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so only its companion factories
 * are used.
 */
public class IndividualNameClientFragmentDirections private constructor() {
  /**
   * Carries the data for the gender screen, and as a data class two actions with equal fields
   * compare equal. Omitted values default to null, 0 or false.
   */
  private data class ActionIndividualNameClientFragmentToIndividualGenderFragment(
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
    public override val actionId: Int = R.id.action_individualNameClientFragment_to_individualGenderFragment

    public override val arguments: Bundle
      /**
       * For the two object-typed fields, a runtime class check picks putParcelable if the declared
       * type implements Parcelable and putSerializable otherwise. If the type implements neither,
       * its key is left out of the Bundle entirely.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the value, so a null loginCompleteNavigation
        // still goes in as a null entry under its key.
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putParcelable("loginCompleteNavigation", this.loginCompleteNavigation as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putSerializable("loginCompleteNavigation", this.loginCompleteNavigation as
              Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
          // The key here is "cardholder" with a lowercase h, while the email action uses
          // "cardHolder", so each destination has to read the spelling its own action writes.
          result.putParcelable("cardholder", this.cardholder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
          result.putSerializable("cardholder", this.cardholder as Serializable?)
        }
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("birthDate", this.birthDate)
        result.putString("email", this.email)
        // If the caller omitted typeFragment, the destination receives 0.
        result.putInt("typeFragment", this.typeFragment)
        result.putBoolean("isBack", this.isBack)
        result.putBoolean("isPreRegistration", this.isPreRegistration)
        return result
      }
  }

  /**
   * Holds the same fields as the gender action; only the holder field and its key are spelled
   * cardHolder.
   */
  private data class ActionIndividualNameClientFragmentToIndividualEmailFragment(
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
    public override val actionId: Int = R.id.action_individualNameClientFragment_to_individualEmailFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
   * Needs only hotLineState, and since it has no default the caller must always supply it.
   */
  private data class ActionIndividualNameClientFragmentToHotLineFragment(
    public val hotLineState: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_individualNameClientFragment_to_hotLineFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // This Bundle holds the single int under "hotLineState".
        val result = Bundle()
        result.putInt("hotLineState", this.hotLineState)
        return result
      }
  }

  public companion object {
    /**
     * Named arguments let a caller pass only some values, for example just firstName and lastName.
     * The result is typed as NavDirections, so the private class never leaves this file.
     */
    public fun actionIndividualNameClientFragmentToIndividualGenderFragment(
      loginCompleteNavigation: LoginCompleteNavigation? = null,
      cardholder: Cardholder? = null,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: String? = null,
      email: String? = null,
      typeFragment: Int = 0,
      isBack: Boolean = false,
      isPreRegistration: Boolean = false,
    ): NavDirections = ActionIndividualNameClientFragmentToIndividualGenderFragment(
      loginCompleteNavigation,
      cardholder,
      firstName,
      lastName,
      birthDate,
      email,
      typeFragment,
      isBack,
      isPreRegistration
    )

    /**
     * Mirrors the gender factory, but its parameter is cardHolder, which ends up under the
     * "cardHolder" key.
     */
    public fun actionIndividualNameClientFragmentToIndividualEmailFragment(
      loginCompleteNavigation: LoginCompleteNavigation? = null,
      cardHolder: Cardholder? = null,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: String? = null,
      email: String? = null,
      typeFragment: Int = 0,
      isBack: Boolean = false,
      isPreRegistration: Boolean = false,
    ): NavDirections = ActionIndividualNameClientFragmentToIndividualEmailFragment(
      loginCompleteNavigation,
      cardHolder,
      firstName,
      lastName,
      birthDate,
      email,
      typeFragment,
      isBack,
      isPreRegistration
    )

    /**
     * Wraps the given state in a new action on each call.
     */
    public fun actionIndividualNameClientFragmentToHotLineFragment(hotLineState: Int): NavDirections
        = ActionIndividualNameClientFragmentToHotLineFragment(hotLineState)
  }
}
