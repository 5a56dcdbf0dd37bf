/*
 * Wraps a Resource2 holding an optional OrderDraftAddress in ChangeSelectedAddressInfoReached. An
 * absent address stays inside the Optional, because invoke does no checking or unwrapping.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.OrderDraftAddress
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.ChangeSelectedAddressInfoReached
import unnamed.Resource2

internal object ChangeSelectedAddressInfoRef : (Resource2<Optional<OrderDraftAddress>>) -> ChangeSelectedAddressInfoReached {
    override fun invoke(resource: Resource2<Optional<OrderDraftAddress>>): ChangeSelectedAddressInfoReached {
        return ChangeSelectedAddressInfoReached(resource)
    }
}
