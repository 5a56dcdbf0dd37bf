package app.metro.digital.leto.metro_android.flow.profile.shoplist.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.ShopViewState

/**
 * Provides the implementation of ViewStateProvider for [ShopListPresenter].
 */
class `ShopListPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new ShopViewState, so no instance is shared.
     */
    override fun getViewState(): MvpViewState<out MvpView> = ShopViewState()
}
