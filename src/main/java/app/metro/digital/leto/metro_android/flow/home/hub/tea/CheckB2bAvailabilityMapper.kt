/*
 * Turns a Resource of Boolean into B2bAvailabilityInfoReached by passing the whole Resource,
 * unchanged, to its constructor.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.B2bAvailabilityInfoReached

internal object CheckB2bAvailabilityMapper : Function1<Resource<Boolean>, B2bAvailabilityInfoReached> {
    override fun invoke(resource: Resource<Boolean>): B2bAvailabilityInfoReached = B2bAvailabilityInfoReached(resource)
}
