/*
 * Supplies Moxy with the view-state object through which ShopMapPresenter sends its ShopMapView
 * commands.
 */
package app.metro.digital.leto.metro_android.flow.profile.shopmap.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.metro.digital.leto.metro_android.flow.profile.shopmap.view.`ShopMapView$$State`

/**
 * Each call returns a new ShopMapView$$State.
 */
open class `ShopMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ShopMapView$$State`()
    }
}
