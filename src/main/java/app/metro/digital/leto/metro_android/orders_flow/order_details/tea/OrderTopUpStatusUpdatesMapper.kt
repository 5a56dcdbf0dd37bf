package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.OrderTopUpStatus

/**
 * Input is a bare status, not a wrapped result; it is forwarded unchanged.
 */
internal object OrderTopUpStatusUpdatesMapper :
    (OrderTopUpStatus) -> OrderDetailsEvent.Internal.OrderTopUpStatusUpdated {

    override fun invoke(events: OrderTopUpStatus): OrderDetailsEvent.Internal.OrderTopUpStatusUpdated {
        return OrderDetailsEvent.Internal.OrderTopUpStatusUpdated(events)
    }
}
