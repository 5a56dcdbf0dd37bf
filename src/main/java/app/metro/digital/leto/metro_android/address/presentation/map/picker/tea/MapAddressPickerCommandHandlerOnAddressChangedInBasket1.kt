/*
 * Wraps a Resource of an Optional OrderDraftAddress in an AddressChangedInBasket message. The
 * Optional is passed on unopened, so an empty address is not handled here but still reaches the
 * message.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import unnamed.OrderDraftAddress
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.AddressChangedInBasket
import unnamed.Resource

internal object MapAddressPickerCommandHandlerOnAddressChangedInBasket1 : (Resource<Optional<OrderDraftAddress>>) -> AddressChangedInBasket {
    override fun invoke(resource: Resource<Optional<OrderDraftAddress>>): AddressChangedInBasket = AddressChangedInBasket(resource)
}
