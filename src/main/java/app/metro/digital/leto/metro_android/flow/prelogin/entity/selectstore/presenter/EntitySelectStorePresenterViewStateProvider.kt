/*
 * Supplies the Moxy view state for EntitySelectStorePresenter, which records commands sent to
 * EntitySelectStoreView.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.selectstore.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.entity.selectstore.view.`EntitySelectStoreView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EntitySelectStorePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new, empty view state instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `EntitySelectStoreView$$State`()
}
