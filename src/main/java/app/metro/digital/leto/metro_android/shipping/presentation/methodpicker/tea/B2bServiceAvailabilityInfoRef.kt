/*
 * Wraps a Resource of B2bAvailability in B2bServiceAvailabilityInfoReached, turning the loaded
 * value into that result type. One shared stateless instance serves every call.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability
import unnamed.B2bServiceAvailabilityInfoReached
import unnamed.Resource

internal object B2bServiceAvailabilityInfoRef : (Resource<B2bAvailability>) -> B2bServiceAvailabilityInfoReached {

    override fun invoke(resource: Resource<B2bAvailability>): B2bServiceAvailabilityInfoReached {
        return B2bServiceAvailabilityInfoReached(resource)
    }
}
