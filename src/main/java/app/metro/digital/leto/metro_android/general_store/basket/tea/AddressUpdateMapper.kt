/*
 * Stateless function object that wraps an AddressState, unchanged, in an AddressUpdated basket
 * update message.
 */
package app.metro.digital.leto.metro_android.general_store.basket.tea

import unnamed.AddressState

internal object AddressUpdateMapper : (AddressState) -> BasketCommand2.BasketUpdate.AddressUpdated {

    override fun invoke(address: AddressState): BasketCommand2.BasketUpdate.AddressUpdated =
        BasketCommand2.BasketUpdate.AddressUpdated(address)
}
