/*
 * App event that carries one active shopping list item.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem

data class ActiveShoppingListReached(
    val activeShoppingList: ShoppingListItem,
) : AppEvent {
}
