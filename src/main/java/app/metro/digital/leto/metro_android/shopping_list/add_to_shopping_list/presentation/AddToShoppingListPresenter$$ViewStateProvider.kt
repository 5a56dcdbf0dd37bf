/*
 * Lets Moxy create the view state that the add-to-list presenter's view commands pass through.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.`ShoppingListAddView$$State`

/**
 * Supplies ShoppingListAddView$$State as this presenter's Moxy view state.
 */
class `AddToShoppingListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a new state object, and none is cached or reused.
        return `ShoppingListAddView$$State`()
    }
}
