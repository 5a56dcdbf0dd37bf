package app.metro.digital.leto.metro_android.flow.stocks.promotion.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider".
class `BbqOrdersPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state, so every presenter keeps its own command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `BbqOrdersView$$State`()
}
