package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.NotifyByEmailStatusReached
import unnamed.Resource

/**
 * Stateless singleton that can be passed as a (Resource<Boolean>) -> NotifyByEmailStatusReached function.
 */
object NotifyByEmailStatusReachedFactory : (Resource<Boolean>) -> NotifyByEmailStatusReached {
    override fun invoke(resource: Resource<Boolean>) = NotifyByEmailStatusReached(resource)
}
