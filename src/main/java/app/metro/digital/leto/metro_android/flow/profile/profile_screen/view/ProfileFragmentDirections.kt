/*
 * Builds the navigation requests that leave the profile screen: each companion factory returns a
 * NavDirections that pairs an action id from R with the arguments its destination needs. Actions
 * with no arguments use ActionOnlyNavDirections. The three actions that carry data use the private
 * data classes below, whose arguments getter packs the constructor values into a Bundle under
 * fixed string keys. A destination can only read these values under those same key strings.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way in, and the class itself
 * is never instantiated.
 */
class ProfileFragmentDirections private constructor() {
    companion object {
        fun actionProfileFragmentToProfileSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_profileSettingsFragment)

        fun actionProfileFragmentToMnogoRuFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_mnogoRuFragment)

        /**
         * Both arguments have defaults, so a bare call opens the FAQ screen with faqElementId 0
         * and isBasket false, and those values are written to the Bundle.
         */
        fun actionProfileFragmentToFaqsFragment(
            faqElementId: Int = 0,
            isBasket: Boolean = false,
        ): NavDirections = ActionProfileFragmentToFaqsFragment(faqElementId, isBasket)

        fun actionProfileFragmentToProfileInfoDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_profileInfoDetailsFragment)

        /**
         * card may be null, and a null card is still written under the "card" key whenever CardQR
         * is Parcelable or Serializable.
         */
        fun actionProfileFragmentToCardQRDialog(card: CardQR? = null): NavDirections =
            ActionProfileFragmentToCardQRDialog(card)

        fun actionProfileFragmentToCallSupportDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_callSupportDialogFragment)

        fun actionProfileFragmentToMetropolisWebViewFragment(url: String): NavDirections =
            ActionProfileFragmentToMetropolisWebViewFragment(url)
    }

    /**
     * As a data class, two instances with the same faqElementId and isBasket compare equal.
     */
    private data class ActionProfileFragmentToFaqsFragment(
        val faqElementId: Int = 0,
        val isBasket: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_faqsFragment

        /**
         * A new Bundle is built on every read of arguments, so changes made to one returned Bundle
         * do not show up in the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("faqElementId", faqElementId)
                result.putBoolean("isBasket", isBasket)
                return result
            }
    }

    private data class ActionProfileFragmentToCardQRDialog(
        val card: CardQR? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_cardQRDialog

        override val arguments: Bundle
            get() {
                val result =
                        Bundle()
                // The argument type is stored as whichever Bundle-compatible type CardQR implements
                if (Parcelable::class.java.isAssignableFrom(CardQR::class.java)) {
                    result.putParcelable("card", this.card as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CardQR::class.java)) {
                    result.putSerializable("card", this.card as Serializable?)
                }
                return result
            }
    }

    /**
     * url has no default, so callers of the factory must always supply it; it is stored under the
     * "url" key.
     */
    private data class ActionProfileFragmentToMetropolisWebViewFragment(
        val url: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment__to_metropolisWebViewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }
}
