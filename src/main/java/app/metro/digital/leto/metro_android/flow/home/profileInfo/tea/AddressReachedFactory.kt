package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.AddressReached
import unnamed.AddressState
import unnamed.Resource2

/**
 * Stateless singleton that can be passed as a (Resource2<AddressState>) -> AddressReached function.
 */
object AddressReachedFactory : (Resource2<AddressState>) -> AddressReached {
    override fun invoke(resource: Resource2<AddressState>) = AddressReached(resource)
}
