/*
 * Implements the function type from a Boolean resource to ReviewRequestAvailabilityReached, so the
 * object can be passed directly wherever such a mapper is expected.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.Resource

/**
 * Forwards whether a review may be requested, unchanged.
 */
internal object RatingOnOrderSuccessMapper :
    (Resource<Boolean>) -> OrderDetailsEvent.Result.ReviewRequestAvailabilityReached {

    override fun invoke(events: Resource<Boolean>): OrderDetailsEvent.Result.ReviewRequestAvailabilityReached {
        return OrderDetailsEvent.Result.ReviewRequestAvailabilityReached(events)
    }
}
