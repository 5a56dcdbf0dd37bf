/*
 * Bundles a product's info with an optional shopping list name and a flag for showing a global
 * message.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo

data class ShoppingListInteractionInfo(
    val shoppingListName: String?,
    val productInfo: ShoppingListProductInfo,
    val showGlobalMessage: Boolean,
)
