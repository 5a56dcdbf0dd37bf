/*
 * Snapshot of a shopping-list screen: untyped listContent rows plus flags for loading, checking,
 * deleting, merging and adding to basket, and an Int for the button text.
 */
package unnamed

data class ShoppingListProductsUiState(
    val listContent: List<Any>,
    val isOrderTopUpActive: Boolean,
    val navBar: ShoppingListProductsNavBar,
    val isLoading: Boolean,
    val areAllProductsChecked: Boolean,
    val isDeleteButtonVisible: Boolean,
    val isEmptyProductsState: Boolean,
    val isAddToBasketButtonEnabled: Boolean,
    val isLoadingOrderMerge: Boolean,
    val addToBasketBtnTextRes: Int
)
