/*
 * Shopping-list effects: open list selection for a product, or require sign-in, optionally keeping
 * the product to add afterwards.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo

sealed interface ShoppingListAction2 : ShoppingListEffect {
    data class OpenShoppingListSelection(
        val shoppingListProductInfo: ShoppingListProductInfo
    ) : ShoppingListAction2

    data class RequireAuthorization(
        val productToAddAfterAuthorization: ShoppingListProductInfo?
    ) : ShoppingListAction2
}
