/*
 * Builds NavDirections for the actions that leave the common router destination. Each companion
 * factory wraps its arguments in a private data class. That class's actionId names the navigation
 * action, and its arguments getter packs the values into a Bundle. The check-address action takes
 * no arguments and uses ActionOnlyNavDirections instead. Because the holders are data classes, two
 * directions with equal arguments compare equal. The Bundle keys must match the argument names
 * that the target destinations read.
 */
package app.metro.digital.leto.metro_android.flow.common

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.email_confirmation.domain.EmailConfirmationData
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated and serves only as a namespace for
 * the companion factories.
 */
public class CommonRouterFragmentDirections private constructor() {
    private data class ActionCommonRouterFragmentToEmailConfirmationFragment(
      public val `data`: EmailConfirmationData
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_commonRouterFragment_to_emailConfirmationFragment

        public override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Unlike the args class, data is non-null here. A type that is neither Parcelable
                // nor Serializable throws when arguments is read, instead of producing an empty
                // bundle.
                if (Parcelable::class.java.isAssignableFrom(EmailConfirmationData::class.java)) {
                    result.putParcelable("data", this.`data` as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmailConfirmationData::class.java)) {
                    result.putSerializable("data", this.`data` as Serializable)
                } else {
                    throw UnsupportedOperationException(EmailConfirmationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionCommonRouterFragmentToOneButtonDialogFragment(
        public val text: String,
        public val button: String?
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_commonRouterFragment_to_oneButtonDialogFragment

        public override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle, so a caller that changes the
                // returned bundle leaves the directions object untouched.
                val result = Bundle()
                result.putString("text", this.text)
                // Because button is nullable, the bundle may hold an explicit null string under
                // "button".
                result.putString("button", this.button)
                return result
            }
    }

    private data class ActionCommonRouterFragmentToNeedUpdateDialogFragment(
        public val description: String,
        public val buttonCancel: String
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_commonRouterFragment_to_needUpdateDialogFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("description", this.description)
                result.putString("buttonCancel", this.buttonCancel)
                return result
            }
    }

    private data class ActionCommonRouterFragmentToBarcodeSearchFragment(
        public val type: Int
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_commonRouterFragment_to_barcodeSearchFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The value is stored with putInt, so the key holds a primitive int and never
                // null.
                result.putInt("type", this.type)
                return result
            }
    }

    public companion object {
        public fun actionCommonRouterFragmentToEmailConfirmationFragment(
            data: EmailConfirmationData
        ): NavDirections = ActionCommonRouterFragmentToEmailConfirmationFragment(data)

        public
                fun actionCommonRouterFragmentToOneButtonDialogFragment(text: String, button: String?):
                NavDirections = ActionCommonRouterFragmentToOneButtonDialogFragment(text, button)

        public fun actionCommonRouterFragmentToNeedUpdateDialogFragment(description: String,
                buttonCancel: String): NavDirections =
                ActionCommonRouterFragmentToNeedUpdateDialogFragment(description, buttonCancel)

        /**
         * No arguments travel with this action, so navigating with it passes an empty Bundle.
         */
        public fun actionCommonRouterFragmentToCheckAddressDialogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_commonRouterFragment_to_checkAddressDialogFragment)

        public fun actionCommonRouterFragmentToBarcodeSearchFragment(type: Int): NavDirections =
                ActionCommonRouterFragmentToBarcodeSearchFragment(type)
    }
}
