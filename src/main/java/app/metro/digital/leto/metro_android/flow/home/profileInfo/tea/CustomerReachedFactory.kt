package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.CustomerReached
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import unnamed.Resource

/**
 * Stateless singleton that can be passed as a (Resource<CustomerResponse>) -> CustomerReached function.
 */
object CustomerReachedFactory : (Resource<CustomerResponse>) -> CustomerReached
{
    override fun invoke(resource: Resource<CustomerResponse>) = CustomerReached(resource)
}
