package app.metro.digital.leto.metro_android.general_store.shopping_lists.tea

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo

/**
 * Actions around choosing a shopping list for a product, closed to these two cases.
 */
sealed interface ShoppingListSelectionAction {

    data class OpenShoppingListSelection(
        val shoppingListProductInfo: ShoppingListProductInfo
    ) : ShoppingListSelectionAction

    /**
     * The product is nullable, being null when there is no product to add once authorization
     * completes.
     */
    data class RequireAuthorization(
        val productToAddAfterAuthorization: ShoppingListProductInfo?
    ) : ShoppingListSelectionAction
}
