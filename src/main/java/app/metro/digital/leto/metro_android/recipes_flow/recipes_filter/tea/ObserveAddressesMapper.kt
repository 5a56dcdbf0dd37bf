package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea

import app.metro.digital.leto.metro_android.address.domain.model.Address

/**
 * Every emitted address becomes an AddressUpdated event, with none filtered out.
 */
object ObserveAddressesMapper : (Address) -> RecipesFilterEvent.FilterDataEvent {
    override fun invoke(address: Address) = RecipesFilterEvent.FilterDataEvent.AddressUpdated(
        address = address,
    )
}
