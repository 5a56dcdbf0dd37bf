package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.DefaultCustomerIdReached
import unnamed.Resource2

/**
 * Stateless singleton that can be passed as a (Resource2) -> DefaultCustomerIdReached function.
 */
object DefaultCustomerIdReachedFactory : (Resource2) -> DefaultCustomerIdReached
{
    override fun invoke(resource: Resource2) = DefaultCustomerIdReached(resource)
}
