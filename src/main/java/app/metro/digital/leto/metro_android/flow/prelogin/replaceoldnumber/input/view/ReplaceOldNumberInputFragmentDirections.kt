/*
 * Builds navigation requests that leave the replace-old-number input screen for an email, gender,
 * name or hot-line screen. Callers use only the companion factory functions, each of which returns
 * a private data class that implements NavDirections. Each class pairs a fixed action resource id
 * with an arguments getter that packs its constructor values into a new Bundle on every read. The
 * three individual-screen actions carry the same nine values. The hot-line action carries a single
 * integer.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable

/**
 * The private constructor allows no instances, so the companion functions are the only entry
 * point.
 */
class ReplaceOldNumberInputFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal values compare equal and have equal hash codes.
   */
  private data class ActionReplaceOldNumberInputFragmentToIndividualEmailFragment(
    val loginCompleteNavigation: LoginCompleteNavigation? = null,
    val cardHolder: Cardholder? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String? = null,
    val email: String? = null,
    val typeFragment: Int = 0,
    val isBack: Boolean = false,
    val isPreRegistration: Boolean = false,
  ) : NavDirections {
    /**
     * The navigation library resolves this action id against the navigation graph to choose the
     * destination screen.
     */
    override val actionId: Int = R.id.action_replaceOldNumberInputFragment_to_individualEmailFragment

    /**
     * The Bundle is rebuilt from the fields on each access, so a change made to one returned
     * Bundle never reaches the next one. For example, passing only firstName = "A" yields
     * firstName "A", the other strings null, typeFragment 0, and isBack and isPreRegistration
     * false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The put method is chosen by checking the declared class at runtime. Parcelable is tested
        // first, so it wins if the class implements both. If the class implements neither, no
        // "loginCompleteNavigation" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          // A null value is still stored under the key, so the receiver finds the key holding
          // null.
          result.putParcelable("loginCompleteNavigation", this.loginCompleteNavigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putSerializable("loginCompleteNavigation", this.loginCompleteNavigation as Serializable?)
        }
        // This action uses the key "cardHolder", while the gender and name actions use
        // "cardholder". The receiving screen must read the spelling used here.
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
          result.putParcelable("cardHolder", this.cardHolder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
          result.putSerializable("cardHolder", this.cardHolder as Serializable?)
        }
        // A null string is written as a present key holding null, not left out.
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("birthDate", this.birthDate)
        result.putString("email", this.email)
        // Primitive values are always written, so the receiver gets 0 or false when the caller
        // gave nothing.
        result.putInt("typeFragment", this.typeFragment)
        result.putBoolean("isBack", this.isBack)
        result.putBoolean("isPreRegistration", this.isPreRegistration)
        return result
      }
  }

  /**
   * Unlike the other actions, hotLineState has no default, so the caller must supply it.
   */
  private data class ActionReplaceOldNumberInputFragmentToHotLineFragment(
    val hotLineState: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_replaceOldNumberInputFragment_to_hotLineFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle holds exactly one entry.
        result.putInt("hotLineState", this.hotLineState)
        return result
      }
  }

  /**
   * Packs the same nine values as the email action, but under the key "cardholder" instead of
   * "cardHolder".
   */
  private data class ActionReplaceOldNumberInputFragmentToIndividualGenderFragment(
    val loginCompleteNavigation: LoginCompleteNavigation? = null,
    val cardholder: Cardholder? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String? = null,
    val email: String? = null,
    val typeFragment: Int = 0,
    val isBack: Boolean = false,
    val isPreRegistration: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_replaceOldNumberInputFragment_to_individualGenderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putParcelable("loginCompleteNavigation", this.loginCompleteNavigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putSerializable("loginCompleteNavigation", this.loginCompleteNavigation as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
          // Writes under the lowercase key "cardholder", matching the constructor parameter name
          // of this action.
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
   * Holds the same fields and Bundle keys as the gender action and differs only in its action id,
   * so the same values reach the name screen.
   */
  private data class ActionReplaceOldNumberInputFragmentToIndividualNameClientFragment(
    val loginCompleteNavigation: LoginCompleteNavigation? = null,
    val cardholder: Cardholder? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String? = null,
    val email: String? = null,
    val typeFragment: Int = 0,
    val isBack: Boolean = false,
    val isPreRegistration: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_replaceOldNumberInputFragment_to_individualNameClientFragment

    override val arguments: Bundle
      get() {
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
   * Each function passes its parameters through in declaration order, so adding or reordering a
   * parameter requires the same change in the matching constructor call.
   */
  companion object {
    /**
     * Every parameter is optional, so calling this with no arguments produces a request holding
     * nulls, 0 and false.
     */
    public fun actionReplaceOldNumberInputFragmentToIndividualEmailFragment(
      loginCompleteNavigation: LoginCompleteNavigation? = null,
      cardHolder: Cardholder? = null,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: String? = null,
      email: String? = null,
      typeFragment: Int = 0,
      isBack: Boolean = false,
      isPreRegistration: Boolean = false,
    ): NavDirections = ActionReplaceOldNumberInputFragmentToIndividualEmailFragment(loginCompleteNavigation, cardHolder, firstName,
        lastName, birthDate, email, typeFragment, isBack, isPreRegistration)

    /**
     * Returns the hot-line request for the given state number, which is written unchanged to the
     * Bundle.
     */
    public fun actionReplaceOldNumberInputFragmentToHotLineFragment(hotLineState: Int): NavDirections =
        ActionReplaceOldNumberInputFragmentToHotLineFragment(hotLineState)

    /**
     * Its parameter is spelled cardholder, unlike cardHolder in the email factory, so a
     * named-argument call must use this spelling.
     */
    public fun actionReplaceOldNumberInputFragmentToIndividualGenderFragment(
      loginCompleteNavigation: LoginCompleteNavigation? = null,
      cardholder: Cardholder? = null,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: String? = null,
      email: String? = null,
      typeFragment: Int = 0,
      isBack: Boolean = false,
      isPreRegistration: Boolean = false,
    ): NavDirections = ActionReplaceOldNumberInputFragmentToIndividualGenderFragment(loginCompleteNavigation, cardholder,
        firstName, lastName, birthDate, email, typeFragment, isBack, isPreRegistration)

    /**
     * Same parameters and defaults as the gender factory. Only the destination action differs.
     */
    public fun actionReplaceOldNumberInputFragmentToIndividualNameClientFragment(
      loginCompleteNavigation: LoginCompleteNavigation? = null,
      cardholder: Cardholder? = null,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: String? = null,
      email: String? = null,
      typeFragment: Int = 0,
      isBack: Boolean = false,
      isPreRegistration: Boolean = false,
    ): NavDirections = ActionReplaceOldNumberInputFragmentToIndividualNameClientFragment(loginCompleteNavigation, cardholder,
        firstName, lastName, birthDate, email, typeFragment, isBack, isPreRegistration)
  }
}
