/*
 * Tells Moxy which view state object backs the shopping list products presenter.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.`TeaListingView$$State`

/**
 * Supplies TeaListingView$$State as this presenter's Moxy view state.
 */
class `ShoppingListProductsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a new state; none is shared.
        return `TeaListingView$$State`()
    }
}
