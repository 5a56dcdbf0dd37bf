package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.Resource2
import unnamed.UserUpdated

/**
 * Stateless singleton that can be passed as a (Resource2) -> UserUpdated function.
 */
object UserUpdatedFactory : (Resource2) -> UserUpdated {
    override fun invoke(resource: Resource2) = UserUpdated(resource)
}
