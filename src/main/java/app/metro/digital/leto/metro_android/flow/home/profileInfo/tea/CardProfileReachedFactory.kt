package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.CardProfileReached
import unnamed.Resource2

/**
 * Stateless singleton that can be passed as a (Resource2) -> CardProfileReached function.
 */
object CardProfileReachedFactory : (Resource2) -> CardProfileReached {
    override fun invoke(resource: Resource2) = CardProfileReached(resource)
}
