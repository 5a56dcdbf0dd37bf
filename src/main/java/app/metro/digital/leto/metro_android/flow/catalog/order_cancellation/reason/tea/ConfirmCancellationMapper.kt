/*
 * Wraps any Determinate unchanged in a ConfirmCancellationMessage; RefundTransitionHandler later
 * checks the wrapped value for Determinate.RefreshEvent.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea

import unnamed.ConfirmCancellationMessage
import unnamed.Determinate

/**
 * Maps a [Determinate] to a [ConfirmCancellationMessage]
 */
object ConfirmCancellationMapper : (Determinate) -> ConfirmCancellationMessage {
    override fun invoke(determinate: Determinate): ConfirmCancellationMessage {
        return ConfirmCancellationMessage(determinate)
    }
}
