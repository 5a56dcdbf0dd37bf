/*
 * Lists one-off actions the sheet carries out; AddToShoppingListBottomSheetDialog.showAddDialog
 * handles each: closing, opening all lists, or creating a new list for a product.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo

sealed interface ShoppingListEffect {
    data class OpenCreateNewList(
        val shoppingListProductInfo: ShoppingListProductInfo
    ) : ShoppingListEffect

    data object OpenShoppingLists : ShoppingListEffect

    data object Dismiss : ShoppingListEffect
}
