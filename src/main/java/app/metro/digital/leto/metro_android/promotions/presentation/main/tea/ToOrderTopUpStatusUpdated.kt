/*
 * Wraps a bare OrderTopUpStatus value, not a Resource, in an OrderTopUpStatusUpdated TeaMessage
 * data update.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.OrderTopUpStatus

internal object ToOrderTopUpStatusUpdated : (OrderTopUpStatus) -> TeaMessage.DataUpdate.OrderTopUpStatusUpdated {
    override fun invoke(topUpState: OrderTopUpStatus) = TeaMessage.DataUpdate.OrderTopUpStatusUpdated(topUpState)
}
