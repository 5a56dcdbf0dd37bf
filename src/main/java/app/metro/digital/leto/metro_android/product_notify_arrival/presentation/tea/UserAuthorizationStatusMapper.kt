/*
 * Wraps a Resource<Boolean> unchanged in an IsUserExistChanged event, as a function object that
 * can be passed wherever such a mapper is expected.
 */
package app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea

import unnamed.Resource

internal object UserAuthorizationStatusMapper :
    (Resource<Boolean>) -> ProductNotifyArrivalEvent.DataEvent.IsUserExistChanged {
    override fun invoke(resource: Resource<Boolean>): ProductNotifyArrivalEvent.DataEvent.IsUserExistChanged {
        return ProductNotifyArrivalEvent.DataEvent.IsUserExistChanged(resource)
    }
}
