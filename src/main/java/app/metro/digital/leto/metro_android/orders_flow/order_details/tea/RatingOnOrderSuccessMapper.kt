package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.Resource

/**
 * The result carries Unit, so only the outcome is forwarded, never a payload.
 */
internal object RatingOnOrderSuccessMapper :
    (Resource<Unit>) -> OrderDetailsEvent.Internal.RatingOnOrderSuccessProcessed {

    override fun invoke(events: Resource<Unit>): OrderDetailsEvent.Internal.RatingOnOrderSuccessProcessed {
        return OrderDetailsEvent.Internal.RatingOnOrderSuccessProcessed(events)
    }
}
