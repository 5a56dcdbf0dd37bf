/*
 * Builds navigation requests for the three exits of the individual email screen: sign-up success,
 * sign-up error and the hotline. Callers use only the companion factories, which return a private
 * data class holding the arguments. Each class pairs a fixed action id with a getter that packs
 * those arguments into a Bundle under fixed string keys.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import java.io.Serializable

class IndividualEmailFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same three flags are equal. The last two flags
   * default to false.
   */
  private data class ActionIndividualEmailFragmentToSignUpSuccessFragment(
    public val isPreRegistration: Boolean,
    public val flagLaunchHome: Boolean = false,
    public val isSimple: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_individualEmailFragment_to_signUpSuccessFragment

    /**
     * A new Bundle is built on every read. The keys must match the argument names the destination
     * expects.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isPreRegistration", this.isPreRegistration)
        result.putBoolean("flagLaunchHome", this.flagLaunchHome)
        result.putBoolean("isSimple", this.isSimple)
        return result
      }
  }

  private data class ActionIndividualEmailFragmentToSignUpErrorFragment(
    public val type: SignUpErrorFragmentType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_individualEmailFragment_to_signUpErrorFragment

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the instance, so the branch is the same on
        // every call. Parcelable is tried before Serializable. An enum falls into the Serializable
        // branch, since every Kotlin enum extends java.lang.Enum, which implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // This fails when arguments is read, not when the object is constructed.
          throw UnsupportedOperationException(SignUpErrorFragmentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionIndividualEmailFragmentToHotLineFragment(
    public val hotLineState: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_individualEmailFragment_to_hotLineFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Any Int is passed through unchecked.
        result.putInt("hotLineState", this.hotLineState)
        return result
      }
  }

  public companion object {
    /**
     * The defaults match the data class. For example, calling this with only true gives a Bundle
     * where isPreRegistration is true and flagLaunchHome and isSimple are false.
     */
    public fun actionIndividualEmailFragmentToSignUpSuccessFragment(isPreRegistration: Boolean,
        flagLaunchHome: Boolean = false, isSimple: Boolean = false): NavDirections =
        ActionIndividualEmailFragmentToSignUpSuccessFragment(isPreRegistration, flagLaunchHome,
        isSimple)

    public fun actionIndividualEmailFragmentToSignUpErrorFragment(type: SignUpErrorFragmentType):
        NavDirections = ActionIndividualEmailFragmentToSignUpErrorFragment(type)

    public fun actionIndividualEmailFragmentToHotLineFragment(hotLineState: Int): NavDirections =
        ActionIndividualEmailFragmentToHotLineFragment(hotLineState)
  }
}
