package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

import unnamed.OrderTopUpStatus
import unnamed.OrderTopUpStatusUpdated

/**
 * Each status update becomes one event, with no filtering or deduplication here.
 */
internal object OrderTopUpStatusUpdatedMapper : (OrderTopUpStatus) -> OrderTopUpStatusUpdated {
    override fun invoke(update: OrderTopUpStatus): OrderTopUpStatusUpdated = OrderTopUpStatusUpdated(update)
}
