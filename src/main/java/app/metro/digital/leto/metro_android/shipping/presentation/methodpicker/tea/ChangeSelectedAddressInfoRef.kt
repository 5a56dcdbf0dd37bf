package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.ChangeSelectedAddressInfoReached
import unnamed.Resource

/**
 * Stateless singleton that wraps the resource into the reached action unchanged.
 */
internal object ChangeSelectedAddressInfoRef : (Resource) -> ChangeSelectedAddressInfoReached {
    override fun invoke(resource: Resource): ChangeSelectedAddressInfoReached {
        return ChangeSelectedAddressInfoReached(resource)
    }
}
