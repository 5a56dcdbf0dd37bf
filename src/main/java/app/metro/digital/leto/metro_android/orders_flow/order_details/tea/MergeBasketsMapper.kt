package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.Resource

/**
 * Wraps the basket load that merges the order into the basket (a result without a value).
 */
internal object MergeBasketsMapper :
    (Resource<Unit>) -> OrderDetailsEvent.Result.BasketMergeReached {

    override fun invoke(events: Resource<Unit>): OrderDetailsEvent.Result.BasketMergeReached {
        return OrderDetailsEvent.Result.BasketMergeReached(events)
    }
}
