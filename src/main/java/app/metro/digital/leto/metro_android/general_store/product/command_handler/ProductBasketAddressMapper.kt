/*
 * Wraps an AddressState unchanged into an AddressUpdated result event; the object itself is the
 * function value.
 */
package app.metro.digital.leto.metro_android.general_store.product.command_handler

import unnamed.AddressState
import unnamed.Event

internal object ProductBasketAddressMapper : (AddressState) -> Event.ResultEvent.AddressUpdated {

    override operator fun invoke(address: AddressState) =
        Event.ResultEvent.AddressUpdated(address)
}
