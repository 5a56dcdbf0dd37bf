/*
 * Supplies the navigation action from the refund request screen to the application-sent screen,
 * carrying the ticket number.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import android.os.Bundle
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R

/**
 * The private constructor keeps the class from being instantiated; callers use the companion
 * factory.
 */
class MakeRequestForRefundFragmentDirections private constructor() {
    private data class ActionMakeRequestForRefundFragmentToApplicationSentFragment(
        val ticketNumber: String
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_makeRequestForRefundFragment_to_applicationSentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ticketNumber", this.ticketNumber)
                return result
            }
    }

    companion object {
        fun actionMakeRequestForRefundFragmentToApplicationSentFragment(ticketNumber: String):
                NavDirections =
            ActionMakeRequestForRefundFragmentToApplicationSentFragment(ticketNumber)
    }
}
