package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.ExtResource
import unnamed.OnAddressesB2bInfoReached

/**
 * Takes an ExtResource rather than a Resource, and passes it through unchanged.
 */
internal object AddressB2bInfoRef : (ExtResource) -> OnAddressesB2bInfoReached {
    override fun invoke(resource: ExtResource): OnAddressesB2bInfoReached {
        return OnAddressesB2bInfoReached(resource)
    }
}
