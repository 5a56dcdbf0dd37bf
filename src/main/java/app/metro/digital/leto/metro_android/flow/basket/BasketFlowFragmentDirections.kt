/*
 * Builds the navigation action from the basket flow to the basket screen, packing the
 * authorization flag into a Bundle each time the arguments are read.
 */
package app.metro.digital.leto.metro_android.flow.basket

import android.os.Bundle
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R

class BasketFlowFragmentDirections private constructor() {
    companion object {
        /**
         * A caller that omits the flag gets false.
         */
        fun actionBasketFlowFragmentToBasketFragment(isAuthorized: Boolean = false): NavDirections =
                ActionBasketFlowFragmentToBasketFragment(isAuthorized)
    }

    private data class ActionBasketFlowFragmentToBasketFragment(
        val isAuthorized: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_basketFlowFragment_to_basketFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flag is stored under "is_authorized" and is always written, even when it is
                // false.
                result.putBoolean("is_authorized", this.isAuthorized)
                return result
            }
    }
}
