/*
 * Lets Moxy create the view state that the list name dialog's presenter sends its view commands
 * through.
 */
package app.metro.digital.leto.metro_android.shopping_list.create_new.tea

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.`NewShoppingListView$$State`

/**
 * Supplies NewShoppingListView$$State as this presenter's Moxy view state.
 */
class `CreateNewShoppingListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // A fresh state object is returned on every call.
        return `NewShoppingListView$$State`()
    }
}
