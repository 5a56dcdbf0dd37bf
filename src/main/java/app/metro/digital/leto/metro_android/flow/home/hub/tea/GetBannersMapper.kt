package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.BannersReached

/**
 * Has no state. Every Resource it gets is wrapped as BannersReached.
 */
internal object GetBannersMapper : Function1<Resource, BannersReached> {
    override fun invoke(resource: Resource): BannersReached = BannersReached(resource)
}
