/*
 * A callback with no arguments for the search-history title row; it pushes the single
 * OnClearSearchHistoryClicked object onto the presenter's throttledIntents stream.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui

import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Action.OnClearSearchHistoryClicked

class ClearHistoryClick(
    private val presenter: ProductsSearchSuggestionsPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.throttledIntents.onNext(OnClearSearchHistoryClicked)
    }

}
