/*
 * Wraps a Resource holding a nullable email unchanged in a UserEmailReached event, keeping its
 * state and value.
 */
package app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea

import unnamed.Resource

internal object UserEmailMapper :
    (Resource<String?>) -> ProductNotifyArrivalEvent.DataEvent.UserEmailReached {

    override fun invoke(resource: Resource<String?>): ProductNotifyArrivalEvent.DataEvent.UserEmailReached {
        return ProductNotifyArrivalEvent.DataEvent.UserEmailReached(resource)
    }
}
