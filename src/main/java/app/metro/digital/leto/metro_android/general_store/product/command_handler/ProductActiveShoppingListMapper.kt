package app.metro.digital.leto.metro_android.general_store.product.command_handler

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import unnamed.ShoppingListIntent

/**
 * Emits a ShoppingListIntent result; CommonActiveShoppingListMapper builds the ShoppingListEvent
 * counterpart from the same item.
 */
internal object ProductActiveShoppingListMapper :
    (ShoppingListItem) -> ShoppingListIntent.ShoppingListResult.ActiveShoppingListReached {

    override operator fun invoke(shoppingList: ShoppingListItem) =
        ShoppingListIntent.ShoppingListResult.ActiveShoppingListReached(shoppingList)
}
