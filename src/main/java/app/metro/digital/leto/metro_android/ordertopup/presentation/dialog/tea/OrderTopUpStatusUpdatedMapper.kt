package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

import unnamed.LoadState2
import unnamed.OrderTopUpStatusUpdated2

/**
 * Each status update becomes one event, with no filtering or deduplication here.
 */
internal object OrderTopUpStatusUpdatedMapper : (LoadState2) -> OrderTopUpStatusUpdated2 {
    override fun invoke(update: LoadState2): OrderTopUpStatusUpdated2 = OrderTopUpStatusUpdated2(update)
}
