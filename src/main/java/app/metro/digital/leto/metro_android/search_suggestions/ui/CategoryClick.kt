package app.metro.digital.leto.metro_android.search_suggestions.ui

import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Event.OnSearchSuggestionCategoryClicked
import unnamed.SearchSuggestionCategoryViewItem

/**
 * Sends the tapped category suggestion item to the presenter through throttledIntents without
 * changing it.
 */
class CategoryClick(private val presenter: ProductsSearchSuggestionsPresenter) :
    (SearchSuggestionCategoryViewItem) -> Unit {

    override fun invoke(item: SearchSuggestionCategoryViewItem) {
        presenter.throttledIntents.onNext(OnSearchSuggestionCategoryClicked(item))
    }

}
