package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.B2bServiceAvailabilityInfoReached
import unnamed.Resource

/**
 * Stateless singleton that wraps the availability resource without inspecting it.
 */
internal object B2bServiceAvailabilityInfoRef : (Resource) -> B2bServiceAvailabilityInfoReached {

    override fun invoke(resource: Resource): B2bServiceAvailabilityInfoReached {
        return B2bServiceAvailabilityInfoReached(resource)
    }
}
