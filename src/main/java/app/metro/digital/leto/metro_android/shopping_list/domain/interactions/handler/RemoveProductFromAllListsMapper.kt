/*
 * Maps a string to a ProductRemovedFromImmutableShoppingList interaction, passing it through as
 * the only constructor argument.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler

import unnamed.ShoppingListInteraction

internal object RemoveProductFromAllListsMapper :
    (String) -> ShoppingListInteraction.ProductRemovedFromImmutableShoppingList {
    override fun invoke(p1: String) = ShoppingListInteraction.ProductRemovedFromImmutableShoppingList(p1)
}
