/*
 * Supplies Moxy with the view state for the presenter: every call to getViewState builds a fresh
 * EntityDestroyedView$$State, which queues commands for the view.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.destroyed.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.entity.destroyed.view.`EntityDestroyedView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EntityDestroyedPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EntityDestroyedView$$State`()
}
