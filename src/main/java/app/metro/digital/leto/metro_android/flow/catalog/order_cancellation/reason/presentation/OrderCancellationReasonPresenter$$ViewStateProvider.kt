package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives moxy a new view state of the cancellation-reason screen whenever it asks for one.
 */
class `OrderCancellationReasonPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderCancellationReasonView$$State`()
    }
}
