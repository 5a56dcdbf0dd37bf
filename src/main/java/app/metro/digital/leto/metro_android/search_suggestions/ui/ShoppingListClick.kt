package app.metro.digital.leto.metro_android.search_suggestions.ui

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Event.OnShoppingListInteraction
import unnamed.ShoppingListInfoMapper
import unnamed.ShoppingListIntent

class ShoppingListClick(
    private val presenter: ProductsSearchSuggestionsPresenter
) : (ProductViewItem) -> Unit {

    /**
     * Reports the tap to the screen's stateStore first. It then sends the product store a
     * shopping-list event built from the item and its current shopping-list status.
     */
    override fun invoke(item: ProductViewItem) {
        presenter.stateStore.dispatch(OnShoppingListInteraction(item))
        presenter.productStore.dispatch(
            ShoppingListIntent.Event.ShoppingListInteraction(
                productInfo = ShoppingListInfoMapper.fromProductViewItem(item),
                productStatus = item.data.product.productShoppingListStatus
            )
        )
    }

}
