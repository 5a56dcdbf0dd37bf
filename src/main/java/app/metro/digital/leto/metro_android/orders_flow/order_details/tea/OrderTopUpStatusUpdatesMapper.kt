/*
 * Wraps a LoadState2 rather than a Resource into OrderTopUpStatusLoaded, passing the value through
 * untouched.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.LoadState2

internal object OrderTopUpStatusUpdatesMapper :
    (LoadState2) -> OrderDetailsEvent.Result.OrderTopUpStatusLoaded {

    override fun invoke(events: LoadState2): OrderDetailsEvent.Result.OrderTopUpStatusLoaded {
        return OrderDetailsEvent.Result.OrderTopUpStatusLoaded(events)
    }
}
