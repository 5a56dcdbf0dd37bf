package app.metro.digital.leto.metro_android.address

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ExpressDeliveryPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new view state; none is cached here.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ExpressDeliveryView$$State`()
    }
}
