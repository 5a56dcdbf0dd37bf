package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource

/**
 * Offline and online details arrive as separate events; this one wraps the offline result
 * unchanged.
 */
internal object OfflineOrderDetailsMapper :
    (Resource<Optional<OfflineOrderDetails>>) -> OrderDetailsEvent.Internal.OfflineOrderDetailsFetched {

    override fun invoke(events: Resource<Optional<OfflineOrderDetails>>): OrderDetailsEvent.Internal.OfflineOrderDetailsFetched {
        return OrderDetailsEvent.Internal.OfflineOrderDetailsFetched(events)
    }
}
