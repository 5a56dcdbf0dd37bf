package app.metro.digital.leto.metro_android.flow.profile.shopmap.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ShopViewState2

/**
 * Each call returns a new ShopViewState2.
 */
open class `ShopMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ShopViewState2()
    }
}
