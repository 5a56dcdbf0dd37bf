/*
 * Lets Moxy create the view state that the delete list dialog's presenter sends its view commands
 * through.
 */
package app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.`DeleteListView$$State`

/**
 * Supplies DeleteListView$$State as this presenter's Moxy view state.
 */
class `DeleteShoppingListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Nothing is cached here, so every call returns a separate state.
        return `DeleteListView$$State`()
    }
}
