/*
 * Describes shopping-list work to carry out for a product; being sealed, handlers can match all
 * cases exhaustively.
 */
package app.metro.digital.leto.metro_android.general_store.shopping_lists.tea

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListInteractionSource
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo

sealed interface ShoppingListProductCommand {

    /**
     * Targets the active list only, so no list identifier is carried.
     */
    data class AddProductToActiveShoppingList(
        val shoppingListProductInfo: ShoppingListProductInfo
    ) : ShoppingListProductCommand

    /**
     * Unlike the add command, removal also records the interaction source, which has no default
     * here and must always be given.
     */
    data class RemoveProductFromShoppingLists(
        val shoppingListProductInfo: ShoppingListProductInfo,
        val source: ShoppingListInteractionSource
    ) : ShoppingListProductCommand
}
