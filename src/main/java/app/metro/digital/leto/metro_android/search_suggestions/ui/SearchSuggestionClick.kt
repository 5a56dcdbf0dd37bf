/*
 * Sends a tapped suggestion or history text to the presenter as OnSearchSuggestionClicked on
 * throttledIntents. The caller decides isHistoryQuery; the fragment sets it when the search field
 * is empty.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui

import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Action.OnSearchSuggestionClicked

class SearchSuggestionClick(
    private val presenter: ProductsSearchSuggestionsPresenter
) : (String, Boolean) -> Unit {

    override fun invoke(query: String, isHistoryQuery: Boolean) {
        presenter.throttledIntents.onNext(OnSearchSuggestionClicked(query, isHistoryQuery))
    }

}
