package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.OrderCancellationReasonViewState

/**
 * Gives moxy a new OrderCancellationReasonViewState whenever it asks for one.
 */
class `OrderCancellationReasonPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OrderCancellationReasonViewState()
    }
}
