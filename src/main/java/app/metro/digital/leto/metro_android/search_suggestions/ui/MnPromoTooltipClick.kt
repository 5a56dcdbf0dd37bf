/*
 * Dispatches OnMnPromoTooltipClicked straight to the presenter's stateStore, unlike the other
 * click classes here, which push onto throttledIntents.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui

import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Action.OnMnPromoTooltipClicked

class MnPromoTooltipClick(
    private val presenter: ProductsSearchSuggestionsPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.stateStore.dispatch(OnMnPromoTooltipClicked)
    }
}
