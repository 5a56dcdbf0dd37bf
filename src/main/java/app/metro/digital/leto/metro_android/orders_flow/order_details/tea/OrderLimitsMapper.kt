package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.AsyncResult
import unnamed.ExtResource

/**
 * Wraps the order-limits result unchanged; the nested result is not unpacked here.
 */
internal object OrderLimitsMapper :
    (ExtResource<AsyncResult<OrderLimits>>) -> OrderDetailsEvent.Internal.OrderLimitsFetched {

    override fun invoke(events: ExtResource<AsyncResult<OrderLimits>>): OrderDetailsEvent.Internal.OrderLimitsFetched {
        return OrderDetailsEvent.Internal.OrderLimitsFetched(events)
    }
}
