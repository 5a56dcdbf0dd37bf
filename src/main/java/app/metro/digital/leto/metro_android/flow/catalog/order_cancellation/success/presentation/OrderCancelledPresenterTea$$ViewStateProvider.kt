/*
 * Gives Moxy a new `ResultView$$State` each time it asks for the view state of
 * OrderCancelledPresenterTea.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrderCancelledPresenterTea$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ResultView$$State`()
    }
}
