/*
 * Maps ShopDetailsPresenter to ShopServicesViewState as the view state Moxy attaches to it.
 */
package app.metro.digital.leto.metro_android.flow.profile.shopdetails.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.ShopServicesViewState

/**
 * Provides the implementation of ViewStateProvider for [ShopDetailsPresenter].
 */
class `ShopDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Builds a new instance on each call.
     */
    override fun getViewState(): MvpViewState<out MvpView> = ShopServicesViewState()
}
