/*
 * UI actions for a product's shopping-list membership: removing it from lists along with the
 * interaction source, or adding it to the active list.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListInteractionSource
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo

sealed interface ShoppingListAction : UiAction {

    data class RemoveProductFromShoppingLists(
        val shoppingListProductInfo: ShoppingListProductInfo,
        val source: ShoppingListInteractionSource,
    ) : ShoppingListAction

    data class AddProductToActiveShoppingList(
        val shoppingListProductInfo: ShoppingListProductInfo,
    ) : ShoppingListAction
}
