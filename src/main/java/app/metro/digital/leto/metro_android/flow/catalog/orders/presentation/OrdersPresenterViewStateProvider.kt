package app.metro.digital.leto.metro_android.flow.catalog.orders.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import orders.OrdersViewState

/**
 * Supplies a new OrdersViewState whenever a view state is requested.
 */
class `OrdersPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OrdersViewState()
    }
}
