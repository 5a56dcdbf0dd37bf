package app.metro.digital.leto.metro_android.flow.profile.shoplist.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import app.metro.digital.leto.metro_android.flow.profile.shoplist.view.`ShopListView$$State`

/**
 * Provides the implementation of ViewStateProvider for [ShopListPresenter].
 */
class `ShopListPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new ShopListView$$State, so no instance is shared.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ShopListView$$State`()
}
