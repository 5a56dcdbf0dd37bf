/*
 * Builds the navigation actions that leave the individual phone screen: one to the hot line screen
 * with an integer state, and one to the code entry screen with the phone number and an optional
 * LoginCompleteNavigation. The companion factories return the private action classes as
 * NavDirections. Each action pairs a fixed action id with a Bundle that is built fresh on every
 * read of arguments.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualphone.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import java.io.Serializable

public class IndividualPhoneFragmentDirections private constructor() {
  private data class ActionIndividualPhoneFragmentToHotLineFragment(
    public val hotLineState: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_individualPhoneFragment_to_hotLineFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("hotLineState", this.hotLineState)
        return result
      }
  }

  private data class ActionIndividualPhoneFragmentToIndividualCodeFragment(
    public val phone: String,
    public val navigation: LoginCompleteNavigation?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_individualPhoneFragment_to_individualCodeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        // Unlike IndividualPhoneFragmentArgs.toBundle, this getter throws when the type is neither
        // Parcelable nor Serializable, so reading arguments fails instead of dropping the value. A
        // null navigation is still stored under "navigation".
        if (Parcelable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putParcelable("navigation", this.navigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginCompleteNavigation::class.java)) {
          result.putSerializable("navigation", this.navigation as Serializable?)
        } else {
          throw UnsupportedOperationException(LoginCompleteNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionIndividualPhoneFragmentToHotLineFragment(hotLineState: Int): NavDirections =
        ActionIndividualPhoneFragmentToHotLineFragment(hotLineState)

    /**
     * The phone string is passed through unchanged and stored under the key "phone" when the
     * arguments are read.
     */
    public fun actionIndividualPhoneFragmentToIndividualCodeFragment(phone: String,
        navigation: LoginCompleteNavigation?): NavDirections =
        ActionIndividualPhoneFragmentToIndividualCodeFragment(phone, navigation)
  }
}
