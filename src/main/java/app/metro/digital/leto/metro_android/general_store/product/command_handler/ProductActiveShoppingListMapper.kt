/*
 * Wraps a ShoppingListItem into an ActiveShoppingListReached result; being an object that
 * implements the function type, it can be passed directly wherever a (ShoppingListItem) -> event
 * function is expected.
 */
package app.metro.digital.leto.metro_android.general_store.product.command_handler

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListEvent

/**
 * Emits a ShoppingListEvent result from the active shopping list.
 */
internal object ProductActiveShoppingListMapper :
    (ShoppingListItem) -> ShoppingListEvent.ShoppingListResult.ActiveShoppingListReached {

    /**
     * The item goes through unchanged as the event's shoppingList, with no checks or copying here.
     */
    override operator fun invoke(shoppingList: ShoppingListItem) =
        ShoppingListEvent.ShoppingListResult.ActiveShoppingListReached(shoppingList)
}
