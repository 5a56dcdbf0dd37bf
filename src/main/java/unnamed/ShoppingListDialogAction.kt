/*
 * Declares the actions a shopping-list dialog can emit: opening the bottom sheet for a product,
 * naming a list, opening a list's products, and closing.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo

sealed interface ShoppingListDialogAction {
    data class OpenShoppingListBottomSheetDialog(
        val shoppingListProductInfo: ShoppingListProductInfo,
        val shoppingListId: Int?
    ) : ShoppingListDialogAction
    data class SetShoppingListName(val text: String): ShoppingListDialogAction
    data class OpenShoppingListProductsScreen(val shoppingListId: Int): ShoppingListDialogAction
    data object CloseDialog: ShoppingListDialogAction
}
