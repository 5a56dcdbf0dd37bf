/*
 * Gives Moxy a new ScreenViewState each time it asks this provider for the presenter's view state.
 */
package app.metro.digital.leto.metro_android.shopping_list.items.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ScreenViewState

class `ShoppingListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ScreenViewState()
}
