package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.ChangeSelectedAddressInfoReached
import unnamed.Resource

/**
 * This emits the same action type as ChangeSelectedAddressInfoRef, so shop results arrive as
 * address-info results.
 */
internal object ChangeSelectedShopInfoRef : (Resource) -> ChangeSelectedAddressInfoReached{
    override fun invoke(resource: Resource): ChangeSelectedAddressInfoReached {
        return ChangeSelectedAddressInfoReached(resource)
    }
}
