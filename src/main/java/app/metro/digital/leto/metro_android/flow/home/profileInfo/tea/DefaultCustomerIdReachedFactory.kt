package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.DefaultCustomerIdReached
import unnamed.Resource2

/**
 * Stateless singleton that can be passed as a (Resource2<String>) -> DefaultCustomerIdReached function.
 */
object DefaultCustomerIdReachedFactory : (Resource2<String>) -> DefaultCustomerIdReached
{
    override fun invoke(resource: Resource2<String>) = DefaultCustomerIdReached(resource)
}
