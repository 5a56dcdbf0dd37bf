package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.Resource

/**
 * Forwards whether the user has an e-mail, unchanged.
 */
internal object EmailUpdatesMapper :
    (Resource<Boolean>) -> OrderDetailsEvent.Result.EmailInfoUpdated {

    override fun invoke(events: Resource<Boolean>): OrderDetailsEvent.Result.EmailInfoUpdated {
        return OrderDetailsEvent.Result.EmailInfoUpdated(events)
    }
}
