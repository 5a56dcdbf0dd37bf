/*
 * Gives Moxy the hub presenter's view state, a HubStoreView$$State, through which the presenter's
 * viewState calls such as onState and onNavEvent pass.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.presenter

import app.metro.digital.leto.metro_android.flow.home.hub.view.`HubStoreView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `HubPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `HubStoreView$$State`()
}
