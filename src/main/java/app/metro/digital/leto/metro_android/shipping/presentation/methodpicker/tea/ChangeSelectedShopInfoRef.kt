/*
 * Wraps a Resource2 of an optional OrderDraftAddress in ChangeSelectedAddressInfoReached.
 * ChangeSelectedAddressInfoRef does the same, since both objects call that constructor with the
 * input unchanged.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.OrderDraftAddress
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.ChangeSelectedAddressInfoReached
import unnamed.Resource2

internal object ChangeSelectedShopInfoRef : (Resource2<Optional<OrderDraftAddress>>) -> ChangeSelectedAddressInfoReached{
    override fun invoke(resource: Resource2<Optional<OrderDraftAddress>>): ChangeSelectedAddressInfoReached {
        return ChangeSelectedAddressInfoReached(resource)
    }
}
