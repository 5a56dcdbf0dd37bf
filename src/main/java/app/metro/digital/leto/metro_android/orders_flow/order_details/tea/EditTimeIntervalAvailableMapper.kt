package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.Resource

/**
 * Forwards the edit-time-interval availability result unchanged as an internal event.
 */
internal object EditTimeIntervalAvailableMapper :
    (Resource<Boolean>) -> OrderDetailsEvent.Internal.EditTimeIntervalAvailabilityFetched {

    override fun invoke(events: Resource<Boolean>): OrderDetailsEvent.Internal.EditTimeIntervalAvailabilityFetched {
        return OrderDetailsEvent.Internal.EditTimeIntervalAvailabilityFetched(events)
    }
}
