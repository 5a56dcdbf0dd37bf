/*
 * Wraps an OrderLimitState resource into the OrderLimitsLoaded result event, unchanged and
 * whatever its loading state.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.OrderLimitState
import unnamed.Resource

internal object OrderLimitsMapper :
    (Resource<OrderLimitState>) -> OrderDetailsEvent.Result.OrderLimitsLoaded {

    override fun invoke(events: Resource<OrderLimitState>): OrderDetailsEvent.Result.OrderLimitsLoaded {
        return OrderDetailsEvent.Result.OrderLimitsLoaded(events)
    }
}
