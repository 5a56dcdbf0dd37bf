/*
 * Wraps a Boolean resource into the OnMoveButtonConfigReached result event, passing it on without
 * reading or changing its value or state.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.Resource

internal object CancelOrderButtonPinnedStateMapper :
    (Resource<Boolean>) -> OrderDetailsEvent.Result.OnMoveButtonConfigReached {

    override fun invoke(events: Resource<Boolean>): OrderDetailsEvent.Result.OnMoveButtonConfigReached {
        return OrderDetailsEvent.Result.OnMoveButtonConfigReached(events)
    }
}
