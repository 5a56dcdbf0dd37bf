/*
 * Turns a tap on a suggestion button row into an OnButtonClicked message on the presenter's
 * throttledIntents stream. As a plain function type, it plugs straight into the button adapter
 * delegate.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui

import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Action.OnButtonClicked
import unnamed.SearchSuggestionButtonItem

class ButtonClick(
    private val presenter: ProductsSearchSuggestionsPresenter
) : (SearchSuggestionButtonItem) -> Unit {

    override fun invoke(item: SearchSuggestionButtonItem) {
        presenter.throttledIntents.onNext(OnButtonClicked(item))
    }

}
