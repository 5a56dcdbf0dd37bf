/*
 * Wraps a resource of online order details into OnOnlineOrderDetailsLoaded, unchanged; offline
 * details go through a separate mapper and event.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.OnlineOrderDetails
import unnamed.Resource

internal object OnlineOrderDetailsMapper :
    (Resource<OnlineOrderDetails>) -> OrderDetailsEvent.Result.OnOnlineOrderDetailsLoaded {

    override fun invoke(events: Resource<OnlineOrderDetails>): OrderDetailsEvent.Result.OnOnlineOrderDetailsLoaded {
        return OrderDetailsEvent.Result.OnOnlineOrderDetailsLoaded(events)
    }
}
