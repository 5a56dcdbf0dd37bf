/*
 * Sends the product row behind a notify-arrival tap to the presenter as OnNotifyArrivalClicked on
 * throttledIntents, so the whole ProductViewItem reaches the presenter, not just its article.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Action.OnNotifyArrivalClicked

class NotifyArrivalClick(
    private val presenter: ProductsSearchSuggestionsPresenter
) : (ProductViewItem) -> Unit {

    override fun invoke(item: ProductViewItem) {
        presenter.throttledIntents.onNext(OnNotifyArrivalClicked(item))
    }

}
