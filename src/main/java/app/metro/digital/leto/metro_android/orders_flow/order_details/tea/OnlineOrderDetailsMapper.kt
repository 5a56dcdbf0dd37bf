package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.AsyncResult
import unnamed.Resource

/**
 * Counterpart of the offline mapper; wraps the online details result without inspecting it.
 */
internal object OnlineOrderDetailsMapper :
    (Resource<AsyncResult<OnlineOrderDetails>>) -> OrderDetailsEvent.Internal.OnlineOrderDetailsFetched {

    override fun invoke(events: Resource<AsyncResult<OnlineOrderDetails>>): OrderDetailsEvent.Internal.OnlineOrderDetailsFetched {
        return OrderDetailsEvent.Internal.OnlineOrderDetailsFetched(events)
    }
}
