package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.LoadState2
import unnamed.OrderTopUpStatusUpdates

/**
 * Takes the top-up LoadState2 rather than a Resource and passes it through as the only argument.
 */
internal object GetOrderTopUpStatusUpdatesMapper : Function1<LoadState2, OrderTopUpStatusUpdates> {
    override fun invoke(orderTopUpStatus: LoadState2): OrderTopUpStatusUpdates = OrderTopUpStatusUpdates(orderTopUpStatus)
}
