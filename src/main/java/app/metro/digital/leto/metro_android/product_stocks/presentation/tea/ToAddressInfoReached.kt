/*
 * Wraps an untyped resource as an AddressInfoReached message, casting it to
 * Resource2<AddressState>.
 */
package app.metro.digital.leto.metro_android.product_stocks.presentation.tea

import unnamed.AddressInfoReached
import unnamed.AddressState
import unnamed.Resource2

internal object ToAddressInfoReached : (Resource2<*>) -> AddressInfoReached {

    override fun invoke(resource: Resource2<*>): AddressInfoReached {
        // Generics are erased, so at runtime this cast checks only that the value is a Resource2.
        return AddressInfoReached(address = resource as Resource2<AddressState>)
    }
}
