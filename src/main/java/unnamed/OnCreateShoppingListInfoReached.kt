/*
 * Data holder wrapping one shopping list item in a Resource2.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem

data class OnCreateShoppingListInfoReached(
    val info: Resource2<ShoppingListItem>,
)
