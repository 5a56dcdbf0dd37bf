package unnamed

import android.content.Context
import com.metro.tea.core.state_transition.StateTransition

/**
 * Reports a failed save of the replacement option to analytics, as the checkout's other sheets
 * report their failed updates: the text the user is shown, the HTTP status and the server's message.
 */
class ReplacementErrorReporter(
    private val tracker: CardHolderTracker,
    private val context: Context,
) {
    fun onStateTransition(transition: StateTransition<ReplacementsState, ReplacementEvent>) {
        val update = (transition.message as? ReplacementOptionUpdated)?.update
        if (update is Resource2.Error) {
            tracker.track(
                CheckoutErrorEvent(
                    ErrorMessageParser.toUserText(update.error).getAsString(context),
                    NetworkErrorMapper.getStatusCode(update.error),
                    NetworkErrorMapper.extractServerMessage(update.error),
                )
            )
        }
    }
}
