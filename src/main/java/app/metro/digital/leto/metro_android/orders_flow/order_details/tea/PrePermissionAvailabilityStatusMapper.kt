/*
 * Wraps a Boolean resource into OnPrePermissionAvailabilityStatusReached, keeping the resource
 * exactly as received, loading state included.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.Resource

internal object PrePermissionAvailabilityStatusMapper :
    (Resource<Boolean>) -> OrderDetailsEvent.Result.OnPrePermissionAvailabilityStatusReached {

    override fun invoke(events: Resource<Boolean>): OrderDetailsEvent.Result.OnPrePermissionAvailabilityStatusReached {
        return OrderDetailsEvent.Result.OnPrePermissionAvailabilityStatusReached(events)
    }
}
