package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.OnDeleteAddressInfoReached
import unnamed.Resource

/**
 * Stateless singleton that wraps the deletion resource into OnDeleteAddressInfoReached unchanged.
 */
internal object DeleteAddressInfoRef : (Resource) -> OnDeleteAddressInfoReached {
    override fun invoke(resource: Resource): OnDeleteAddressInfoReached {
        return OnDeleteAddressInfoReached(resource)
    }
}
