package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.NotifyByPhoneStatusReached
import unnamed.Resource2

/**
 * Stateless singleton that can be passed as a (Resource2) -> NotifyByPhoneStatusReached function.
 */
object NotifyByPhoneStatusReachedFactory : (Resource2) -> NotifyByPhoneStatusReached{
    override fun invoke(resource: Resource2) = NotifyByPhoneStatusReached(resource)
}
