/*
 * Wraps an AddressState into an AddressUpdated event so a new address can enter the recipes list
 * message flow.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea

import unnamed.AddressState

object AddressUpdatedMapper : (AddressState) -> RecipesListMessage.RecipesListEvent.AddressUpdated {
    override fun invoke(address: AddressState): RecipesListMessage.RecipesListEvent.AddressUpdated =
        RecipesListMessage.RecipesListEvent.AddressUpdated(address)
}
