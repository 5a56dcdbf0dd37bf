/*
 * Wraps a ShoppingListItem unchanged into ActiveShoppingListReached, doing the same as
 * ProductActiveShoppingListMapper but living beside ShoppingListEvent in this package.
 */
package app.metro.digital.leto.metro_android.general_store.shopping_lists.tea

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem

internal object CommonActiveShoppingListMapper :
    (ShoppingListItem) -> ShoppingListEvent.ShoppingListResult.ActiveShoppingListReached {

    override operator fun invoke(shoppingList: ShoppingListItem) =
        ShoppingListEvent.ShoppingListResult.ActiveShoppingListReached(shoppingList)
}
