package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.NotifyByEmailStatusReached
import unnamed.Resource2

/**
 * Stateless singleton that can be passed as a (Resource2) -> NotifyByEmailStatusReached function.
 */
object NotifyByEmailStatusReachedFactory : (Resource2) -> NotifyByEmailStatusReached {
    override fun invoke(resource: Resource2) = NotifyByEmailStatusReached(resource)
}
