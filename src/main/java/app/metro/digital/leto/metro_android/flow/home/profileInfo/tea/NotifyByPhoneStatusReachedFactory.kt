package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.NotifyByPhoneStatusReached
import unnamed.Resource

/**
 * Stateless singleton that can be passed as a (Resource<Boolean>) -> NotifyByPhoneStatusReached function.
 */
object NotifyByPhoneStatusReachedFactory : (Resource<Boolean>) -> NotifyByPhoneStatusReached{
    override fun invoke(resource: Resource<Boolean>) = NotifyByPhoneStatusReached(resource)
}
