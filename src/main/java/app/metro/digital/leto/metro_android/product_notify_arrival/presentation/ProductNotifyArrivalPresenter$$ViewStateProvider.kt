/*
 * Gives Moxy a new ProductNotifyArrivalView$$State, which keeps the commands sent to this
 * presenter's views.
 */
package app.metro.digital.leto.metro_android.product_notify_arrival.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProductNotifyArrivalPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProductNotifyArrivalView$$State`()
}
