package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.CustomerReached
import unnamed.Resource2

/**
 * Stateless singleton that can be passed as a (Resource2) -> CustomerReached function.
 */
object CustomerReachedFactory : (Resource2) -> CustomerReached
{
    override fun invoke(resource: Resource2) = CustomerReached(resource)
}
