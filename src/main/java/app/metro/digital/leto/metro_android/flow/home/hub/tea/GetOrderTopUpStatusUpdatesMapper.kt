package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.OrderTopUpStatus
import unnamed.OrderTopUpStatusUpdates

/**
 * Takes an OrderTopUpStatus rather than a Resource and passes it through as the only argument.
 */
internal object GetOrderTopUpStatusUpdatesMapper : Function1<OrderTopUpStatus, OrderTopUpStatusUpdates> {
    override fun invoke(orderTopUpStatus: OrderTopUpStatus): OrderTopUpStatusUpdates = OrderTopUpStatusUpdates(orderTopUpStatus)
}
