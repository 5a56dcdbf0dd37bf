/*
 * Hands Moxy a new ShippingRouterView$$State, the view state through which the presenter's
 * commands reach the view.
 */
package app.metro.digital.leto.metro_android.flow.shipping

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ShippingRouterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ShippingRouterView$$State`()
    }
}
