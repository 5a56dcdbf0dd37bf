/*
 * Wraps a Resource2 of String in OnDeleteAddressInfoReached without reading or altering the string
 * or the resource.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.OnDeleteAddressInfoReached
import unnamed.Resource2

internal object DeleteAddressInfoRef : (Resource2<String>) -> OnDeleteAddressInfoReached {
    override fun invoke(resource: Resource2<String>): OnDeleteAddressInfoReached {
        return OnDeleteAddressInfoReached(resource)
    }
}
