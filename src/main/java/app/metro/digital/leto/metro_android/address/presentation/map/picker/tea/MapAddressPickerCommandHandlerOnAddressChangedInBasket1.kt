package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import unnamed.AddressChangedInBasket
import unnamed.Resource2

/**
 * Wraps the Resource2 in AddressChangedInBasket without inspecting it, so failures pass through.
 */
internal object MapAddressPickerCommandHandlerOnAddressChangedInBasket1 : (Resource2) -> AddressChangedInBasket {
    override fun invoke(resource: Resource2): AddressChangedInBasket = AddressChangedInBasket(resource)
}
