/*
 * Passes a tapped product row together with its position to the presenter as
 * OnOpenProductDetailsClicked on throttledIntents; the fragment's product delegate calls it with
 * both values.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Action.OnOpenProductDetailsClicked

class OpenProductDetailsClick(
    private val presenter: ProductsSearchSuggestionsPresenter
) : (ProductViewItem, Int) -> Unit {

    override fun invoke(viewItem: ProductViewItem, position: Int) {
        presenter.throttledIntents.onNext(OnOpenProductDetailsClicked(viewItem, position))
    }

}
