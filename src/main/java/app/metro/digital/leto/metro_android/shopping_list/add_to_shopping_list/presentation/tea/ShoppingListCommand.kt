/*
 * Lists the side effects the store can ask for: subscribing to updates of the lists that can
 * change, adding or removing a product on one list given by an Int, and refreshing the lists'
 * cache.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo

sealed interface ShoppingListCommand {
    data object SubscribeToMutableShoppingListUpdates : ShoppingListCommand

    data class AddToShoppingList(
        val shoppingListProductInfo: ShoppingListProductInfo,
        val shoppingList: Int,
    ) : ShoppingListCommand

    data class RemoveFromShoppingList(
        val shoppingListProductInfo: ShoppingListProductInfo,
        val shoppingList: Int,
    ) : ShoppingListCommand

    data object UpdateShoppingListsCache : ShoppingListCommand
}
