/*
 * Supplies Moxy with a new SearchSuggestionsViewState on every getViewState call; the presenter's
 * viewState calls go through that object.
 */
package app.metro.digital.leto.metro_android.search_suggestions.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SearchSuggestionsViewState

open class `ProductsSearchSuggestionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SearchSuggestionsViewState()
    }

}
