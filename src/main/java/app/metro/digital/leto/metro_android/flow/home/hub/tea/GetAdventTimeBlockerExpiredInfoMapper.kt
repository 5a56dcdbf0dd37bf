/*
 * Wraps a Resource of Boolean in AdventBlockedTimeInfoReached; the Boolean is not read here, only
 * carried inside the Resource.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.AdventBlockedTimeInfoReached

internal object GetAdventTimeBlockerExpiredInfoMapper : Function1<Resource<Boolean>, AdventBlockedTimeInfoReached> {
    override fun invoke(resource: Resource<Boolean>): AdventBlockedTimeInfoReached =
        AdventBlockedTimeInfoReached(resource)
}
