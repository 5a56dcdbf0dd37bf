/*
 * Answers a product status tap on a row by dispatching the single ProductStatusAction object to
 * the presenter's productStore rather than the screen's stateStore.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter
import unnamed.ProductStatusAction

class ProductStatusClick(
    private val presenter: ProductsSearchSuggestionsPresenter
) : (ProductViewItem) -> Unit {

    override fun invoke(viewItem: ProductViewItem) {
        presenter.productStore.dispatch(ProductStatusAction)
    }
}
