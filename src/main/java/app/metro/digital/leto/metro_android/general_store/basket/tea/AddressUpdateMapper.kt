package app.metro.digital.leto.metro_android.general_store.basket.tea

import app.metro.digital.leto.metro_android.address.domain.model.Address

/**
 * Singleton function object that wraps each address into AddressUpdated without changing it.
 */
internal object AddressUpdateMapper : (Address) -> BasketCommand2.BasketUpdate.AddressUpdated {

    override fun invoke(address: Address): BasketCommand2.BasketUpdate.AddressUpdated =
        BasketCommand2.BasketUpdate.AddressUpdated(address)
}
