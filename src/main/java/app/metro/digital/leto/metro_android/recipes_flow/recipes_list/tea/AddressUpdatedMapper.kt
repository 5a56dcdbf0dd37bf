package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea

import unnamed.Address

/**
 * Wraps the given address, unchanged, into an AddressUpdated event.
 */
object AddressUpdatedMapper : (Address) -> RecipesListMessage.RecipesListEvent.AddressUpdated {
    override fun invoke(address: Address): RecipesListMessage.RecipesListEvent.AddressUpdated =
        RecipesListMessage.RecipesListEvent.AddressUpdated(address)
}
