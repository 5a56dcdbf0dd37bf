package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource

/**
 * Counterpart of the offline mapper; wraps the online details result without inspecting it.
 */
internal object OnlineOrderDetailsMapper :
    (Resource<Optional<OnlineOrderDetails>>) -> OrderDetailsEvent.Internal.OnlineOrderDetailsFetched {

    override fun invoke(events: Resource<Optional<OnlineOrderDetails>>): OrderDetailsEvent.Internal.OnlineOrderDetailsFetched {
        return OrderDetailsEvent.Internal.OnlineOrderDetailsFetched(events)
    }
}
