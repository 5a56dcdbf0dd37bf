package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.AsyncResult
import unnamed.Resource

/**
 * Offline and online details arrive as separate events; this one wraps the offline result
 * unchanged.
 */
internal object OfflineOrderDetailsMapper :
    (Resource<AsyncResult<OfflineOrderDetails>>) -> OrderDetailsEvent.Internal.OfflineOrderDetailsFetched {

    override fun invoke(events: Resource<AsyncResult<OfflineOrderDetails>>): OrderDetailsEvent.Internal.OfflineOrderDetailsFetched {
        return OrderDetailsEvent.Internal.OfflineOrderDetailsFetched(events)
    }
}
