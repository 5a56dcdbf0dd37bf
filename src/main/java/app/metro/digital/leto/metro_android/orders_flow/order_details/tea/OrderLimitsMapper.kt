package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource

/**
 * Wraps the order-limits result unchanged; the nested result is not unpacked here.
 */
internal object OrderLimitsMapper :
    (Resource<Optional<OrderLimits>>) -> OrderDetailsEvent.Internal.OrderLimitsFetched {

    override fun invoke(events: Resource<Optional<OrderLimits>>): OrderDetailsEvent.Internal.OrderLimitsFetched {
        return OrderDetailsEvent.Internal.OrderLimitsFetched(events)
    }
}
