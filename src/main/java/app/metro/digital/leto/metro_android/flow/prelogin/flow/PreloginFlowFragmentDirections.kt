/*
 * Builds the navigation actions that lead from the prelogin flow screen to the individual sign-up
 * screens (name, email, gender, phone, code), sign-up success and error, the hot line and
 * legal-entity selection. Callers only use the companion factory functions, which return
 * NavDirections; each private data class stores one action's arguments, fixes its resource action
 * id, and packs those arguments into a new Bundle under string keys each time `arguments` is read.
 * Custom types are stored as Parcelable or Serializable depending on which interface their class
 * implements, while strings, ints and booleans are stored directly. The receiving screens read the
 * arguments back under these exact key names.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point, so instances of
 * this class are never created.
 */
class PreloginFlowFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality, so two actions built with the same arguments compare
   * equal. Every property has a default, so the factory can be called with no arguments at all.
   */
  private data class ActionPreloginFlowFragmentToIndividualNameClientFragment(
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
     * The action id is fixed per class and does not depend on any argument.
     */
    override val actionId: Int =
        R.id.action_preloginFlowFragment_to_individualNameClientFragment

    /**
     * The getter builds a new Bundle on every access, so changes to a returned Bundle do not reach
     * later reads or this object.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the runtime value, so every call takes the
        // same branch. A null value still goes through the put, so the key is present with a null
        // value. If the class implemented neither interface, this key would simply be left out of
        // the Bundle.
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putParcelable("loginCompleteNavigation",
              this.loginCompleteNavigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java))
            {
          result.putSerializable("loginCompleteNavigation", this.loginCompleteNavigation as
              Serializable?)
        }
        // Parcelable is tested before Serializable, so a class implementing both is always stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
          result.putParcelable("cardholder", this.cardholder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
          result.putSerializable("cardholder", this.cardholder as Serializable?)
        }
        // Null strings are stored as null under their key rather than being skipped.
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("birthDate", this.birthDate)
        result.putString("email", this.email)
        // The int and the two booleans are always written, holding 0 and false when the caller
        // relied on the defaults.
        result.putInt("typeFragment", this.typeFragment)
        result.putBoolean("isBack", this.isBack)
        result.putBoolean("isPreRegistration", this.isPreRegistration)
        return result
      }
  }

  /**
   * Same argument set and defaults as the name-client action, but the card holder is passed and
   * stored under the key "cardHolder" with a capital H.
   */
  private data class ActionPreloginFlowFragmentToIndividualEmailFragment(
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
    override val actionId: Int = R.id.action_preloginFlowFragment_to_individualEmailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
          // The receiving screen must read "cardHolder" here, while the name and gender actions
          // write "cardholder".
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
   * Carries the same arguments under the same keys as the name-client action; only the action id
   * differs.
   */
  private data class ActionPreloginFlowFragmentToIndividualGenderFragment(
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
    override val actionId: Int = R.id.action_preloginFlowFragment_to_individualGenderFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
   * isPreRegistration has no default, so every caller must choose it explicitly; the other two
   * flags default to false.
   */
  private data class ActionPreloginFlowFragmentToSignUpSuccessFragment(
    val isPreRegistration: Boolean,
    val flagLaunchHome: Boolean = false,
    val isSimple: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_preloginFlowFragment_to_signUpSuccessFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // All three flags are always written, so the receiver finds every key even when the
        // defaults were used.
        result.putBoolean("isPreRegistration", this.isPreRegistration)
        result.putBoolean("flagLaunchHome", this.flagLaunchHome)
        result.putBoolean("isSimple", this.isSimple)
        return result
      }
  }

  /**
   * Carries only the login-complete navigation, which defaults to null; with no value given, the
   * key is written with null.
   */
  private data class ActionPreloginFlowFragmentToIndividualPhoneFragment(
    val loginCompleteNavigation: LoginCompleteNavigation? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_preloginFlowFragment_to_individualPhoneFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Same Parcelable-then-Serializable choice as in the longer actions; a type with neither
        // interface leaves the Bundle empty.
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

  /**
   * hotLineState is required and is written unchanged as an int, for example 2 is stored as 2
   * under "hotLineState".
   */
  private data class ActionPreloginFlowFragmentToHotLineFragment(
    val hotLineState: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_preloginFlowFragment_to_hotLineFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("hotLineState", this.hotLineState)
        return result
      }
  }

  /**
   * phone is non-null and required, while navigation is nullable but has no default, so callers
   * must pass it explicitly, even if only as null.
   */
  private data class ActionPreloginFlowFragmentToIndividualCodeFragment(
    val phone: String,
    val navigation: LoginCompleteNavigation?
  ) : NavDirections {
    override val actionId: Int = R.id.action_preloginFlowFragment_to_individualCodeFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        // Unlike the earlier actions, this chain ends in an else that throws, so a type with
        // neither interface fails when the arguments are read instead of leaving "navigation" out.
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putParcelable("navigation", this.navigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java))
            {
          result.putSerializable("navigation", this.navigation as Serializable?)
        } else {
          // The exception is thrown from the arguments getter, so it only surfaces once the Bundle
          // is requested, not when the action is built.
          throw UnsupportedOperationException(LoginCompleteNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The error type is non-null, and it is cast without the nullable marker when stored.
   */
  private data class ActionPreloginFlowFragmentToSignUpErrorFragment(
    val type: SignUpErrorFragmentType
  ) : NavDirections {
    override val actionId: Int = R.id.action_preloginFlowFragment_to_signUpErrorFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The same Parcelable, Serializable or throw choice as the code action, decided by the
        // declared class of SignUpErrorFragmentType.
        if (Parcelable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java))
            {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(SignUpErrorFragmentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory forwards its parameters in the same order to the matching private class and
   * returns it typed only as NavDirections.
   */
  companion object {
    /**
     * All parameters are optional, so a caller can supply just the ones it needs by name, for
     * example only isBack = true.
     */
    fun actionPreloginFlowFragmentToIndividualNameClientFragment(
      loginCompleteNavigation: LoginCompleteNavigation? = null,
      cardholder: Cardholder? = null,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: String? = null,
      email: String? = null,
      typeFragment: Int = 0,
      isBack: Boolean = false,
      isPreRegistration: Boolean = false
    ): NavDirections = ActionPreloginFlowFragmentToIndividualNameClientFragment(loginCompleteNavigation,
        cardholder, firstName, lastName, birthDate, email, typeFragment, isBack, isPreRegistration)

    /**
     * The parameter is named cardHolder here, matching the key that the email action writes.
     */
    fun actionPreloginFlowFragmentToIndividualEmailFragment(
      loginCompleteNavigation: LoginCompleteNavigation? = null,
      cardHolder: Cardholder? = null,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: String? = null,
      email: String? = null,
      typeFragment: Int = 0,
      isBack: Boolean = false,
      isPreRegistration: Boolean = false
    ): NavDirections = ActionPreloginFlowFragmentToIndividualEmailFragment(loginCompleteNavigation,
        cardHolder, firstName, lastName, birthDate, email, typeFragment, isBack, isPreRegistration)

    fun actionPreloginFlowFragmentToIndividualGenderFragment(
      loginCompleteNavigation: LoginCompleteNavigation? = null,
      cardholder: Cardholder? = null,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: String? = null,
      email: String? = null,
      typeFragment: Int = 0,
      isBack: Boolean = false,
      isPreRegistration: Boolean = false
    ): NavDirections = ActionPreloginFlowFragmentToIndividualGenderFragment(loginCompleteNavigation,
        cardholder, firstName, lastName, birthDate, email, typeFragment, isBack, isPreRegistration)

    /**
     * isPreRegistration is the only required parameter; flagLaunchHome and isSimple default to
     * false.
     */
    fun actionPreloginFlowFragmentToSignUpSuccessFragment(
      isPreRegistration: Boolean,
      flagLaunchHome: Boolean = false,
      isSimple: Boolean = false
    ): NavDirections = ActionPreloginFlowFragmentToSignUpSuccessFragment(isPreRegistration,
        flagLaunchHome, isSimple)

    fun actionPreloginFlowFragmentToIndividualPhoneFragment(
      loginCompleteNavigation: LoginCompleteNavigation? = null
    ): NavDirections = ActionPreloginFlowFragmentToIndividualPhoneFragment(loginCompleteNavigation)

    /**
     * Has no default, so every call must give a state value.
     */
    fun actionPreloginFlowFragmentToHotLineFragment(hotLineState: Int): NavDirections =
        ActionPreloginFlowFragmentToHotLineFragment(hotLineState)

    /**
     * Both parameters are required, and a null navigation is allowed and forwarded as is.
     */
    fun actionPreloginFlowFragmentToIndividualCodeFragment(phone: String,
        navigation: LoginCompleteNavigation?): NavDirections =
        ActionPreloginFlowFragmentToIndividualCodeFragment(phone, navigation)

    /**
     * Takes no arguments, so it returns an ActionOnlyNavDirections built from the action id alone,
     * whose Bundle carries no entries.
     */
    fun actionPreloginFlowFragmentToSelectLegalEntityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_preloginFlowFragment_to_selectLegalEntityFragment)

    /**
     * The throwing branch for an unsupported type only runs when the returned action's arguments
     * are read.
     */
    fun actionPreloginFlowFragmentToSignUpErrorFragment(type: SignUpErrorFragmentType): NavDirections
        = ActionPreloginFlowFragmentToSignUpErrorFragment(type)
  }
}
