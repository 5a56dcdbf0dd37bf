package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.Resource

/**
 * The email inside the Optional is nullable; both layers pass through untouched.
 */
internal object EmailUpdatesMapper :
    (Resource<Optional<String?>>) -> OrderDetailsEvent.Internal.EmailUpdated {

    override fun invoke(events: Resource<Optional<String?>>): OrderDetailsEvent.Internal.EmailUpdated {
        return OrderDetailsEvent.Internal.EmailUpdated(events)
    }
}
