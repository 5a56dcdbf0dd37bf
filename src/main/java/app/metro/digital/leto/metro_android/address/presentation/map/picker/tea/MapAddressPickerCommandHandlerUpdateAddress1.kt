/*
 * Wraps a Resource of a nullable DeliveryAddress in an AddressChangedInHistory message and passes
 * the resource unchanged, so a null address is not checked here.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import unnamed.AddressChangedInHistory
import unnamed.Resource

internal object MapAddressPickerCommandHandlerUpdateAddress1 : (Resource<DeliveryAddress?>) -> AddressChangedInHistory {
    override fun invoke(resource: Resource<DeliveryAddress?>): AddressChangedInHistory = AddressChangedInHistory(resource)
}
