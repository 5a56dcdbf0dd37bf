/*
 * Function object that turns each AddressState it receives into an AddressUpdated filter data
 * event.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea

import unnamed.AddressState

object ObserveAddressesMapper : (AddressState) -> RecipesFilterEvent.FilterDataEvent {
    override fun invoke(address: AddressState) = RecipesFilterEvent.FilterDataEvent.AddressUpdated(
        address = address,
    )
}
