/*
 * Wraps a resource of offline order details into the OnOfflineOrderDetailsLoaded result event,
 * storing the resource as given, whatever its loading state.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.OfflineOrderDetails
import unnamed.Resource

internal object OfflineOrderDetailsMapper :
    (Resource<OfflineOrderDetails>) -> OrderDetailsEvent.Result.OnOfflineOrderDetailsLoaded {

    override fun invoke(events: Resource<OfflineOrderDetails>): OrderDetailsEvent.Result.OnOfflineOrderDetailsLoaded {
        return OrderDetailsEvent.Result.OnOfflineOrderDetailsLoaded(events)
    }
}
