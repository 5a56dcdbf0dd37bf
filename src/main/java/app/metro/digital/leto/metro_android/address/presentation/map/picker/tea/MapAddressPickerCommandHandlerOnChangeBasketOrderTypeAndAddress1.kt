package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import unnamed.AddressChangedInBasket
import unnamed.Resource2

/**
 * Yields the same AddressChangedInBasket message as the plain basket address change does.
 */
internal object MapAddressPickerCommandHandlerOnChangeBasketOrderTypeAndAddress1 : (Resource2) -> AddressChangedInBasket {
    override fun invoke(resource: Resource2): AddressChangedInBasket = AddressChangedInBasket(resource)
}
