package app.metro.digital.leto.metro_android.flow.catalog.orders.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies a new OrdersView$$State whenever a view state is requested.
 */
class `OrdersPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrdersView$$State`()
    }
}
