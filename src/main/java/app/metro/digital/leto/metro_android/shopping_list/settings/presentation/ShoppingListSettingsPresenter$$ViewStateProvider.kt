/*
 * Tells Moxy which view state object backs the shopping list settings presenter.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.`ShoppingSettingsView$$State`

/**
 * Supplies ShoppingSettingsView$$State as this presenter's Moxy view state.
 */
class `ShoppingListSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a new state; none is shared between presenters.
        return `ShoppingSettingsView$$State`()
    }
}
