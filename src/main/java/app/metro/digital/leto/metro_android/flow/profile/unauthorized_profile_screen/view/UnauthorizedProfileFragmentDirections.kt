/*
 * Builds the navigation action from the unauthorized profile screen to the FAQ screen for androidx
 * Navigation. The companion factory is the only way to create it, because the outer constructor
 * and the action class are both private.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view

import android.os.Bundle
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R

class UnauthorizedProfileFragmentDirections private constructor() {
    private data class ActionUnauthorizedProfileFragmentToFaqsFragment(
        val faqElementId: Int = 0,
        val isBasket: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_unauthorizedProfileFragment_to_faqsFragment

        /**
         * A new Bundle is built on every read. It holds faqElementId (0 by default) and isBasket
         * (false by default) under exactly these key strings.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("faqElementId", this@ActionUnauthorizedProfileFragmentToFaqsFragment.faqElementId)
                putBoolean("isBasket", this@ActionUnauthorizedProfileFragmentToFaqsFragment.isBasket)
            }
    }

    companion object {
        fun actionUnauthorizedProfileFragmentToFaqsFragment(
            faqElementId: Int = 0,
            isBasket: Boolean = false,
        ): NavDirections = ActionUnauthorizedProfileFragmentToFaqsFragment(faqElementId, isBasket)
    }
}
