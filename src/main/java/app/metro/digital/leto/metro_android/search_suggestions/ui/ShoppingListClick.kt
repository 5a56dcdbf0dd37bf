/*
 * Reports a shopping-list tap on a product row to both stores the presenter exposes: first to the
 * screen's stateStore with the raw item, then to the shared productStore with mapped data.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Action.OnShoppingListInteraction
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListEvent
import unnamed.ShoppingListInfoMapper

class ShoppingListClick(
    private val presenter: ProductsSearchSuggestionsPresenter
) : (ProductViewItem) -> Unit {

    override fun invoke(item: ProductViewItem) {
        presenter.stateStore.dispatch(OnShoppingListInteraction(item))
        // The product store gets the row mapped by ShoppingListInfoMapper plus the product's
        // shopping list status, read from the item at the time of the tap.
        presenter.productStore.dispatch(
            ShoppingListEvent.ShoppingListUiEvent.OnShoppingListInteraction(
                shoppingListProductInfo = ShoppingListInfoMapper.fromProductViewItem(item),
                shoppingListStatus = item.productInfo.product.productShoppingListStatus
            )
        )
    }

}
