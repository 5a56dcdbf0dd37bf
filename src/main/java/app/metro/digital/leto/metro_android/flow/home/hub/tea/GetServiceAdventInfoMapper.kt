/*
 * Wraps a Resource of Boolean in AdventServiceInfoReached without reading the Boolean, passing the
 * Resource as the sole argument.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.AdventServiceInfoReached

internal object GetServiceAdventInfoMapper : Function1<Resource<Boolean>, AdventServiceInfoReached> {
    override fun invoke(resource: Resource<Boolean>): AdventServiceInfoReached = AdventServiceInfoReached(resource)
}
