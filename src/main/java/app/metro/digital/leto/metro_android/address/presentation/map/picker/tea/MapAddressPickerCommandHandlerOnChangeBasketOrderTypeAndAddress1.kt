/*
 * Produces the same AddressChangedInBasket message as the address-changed mapper, from the same
 * Resource of Optional OrderDraftAddress type, so both basket operations end in one message type.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import unnamed.OrderDraftAddress
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.AddressChangedInBasket
import unnamed.Resource

internal object MapAddressPickerCommandHandlerOnChangeBasketOrderTypeAndAddress1 : (Resource<Optional<OrderDraftAddress>>) -> AddressChangedInBasket {
    override fun invoke(resource: Resource<Optional<OrderDraftAddress>>): AddressChangedInBasket = AddressChangedInBasket(resource)
}
