/*
 * Forwards a tapped category suggestion to the presenter as OnSearchSuggestionCategoryClicked on
 * throttledIntents. Being a function of the item, an instance is handed directly to the category
 * adapter delegate in ProductsSearchSuggestionsFragment.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui

import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Action.OnSearchSuggestionCategoryClicked
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem

class CategoryClick(private val presenter: ProductsSearchSuggestionsPresenter) :
    (SearchSuggestionItem.CategoryItem) -> Unit {

    override fun invoke(item: SearchSuggestionItem.CategoryItem) {
        presenter.throttledIntents.onNext(OnSearchSuggestionCategoryClicked(item))
    }

}
