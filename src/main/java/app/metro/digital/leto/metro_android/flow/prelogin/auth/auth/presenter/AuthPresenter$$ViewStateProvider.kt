/*
 * Gives Moxy the view state for AuthPresenter. Each getViewState call returns a new
 * AuthView$$State, which queues AuthView commands and replays them to the view.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.auth.auth.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.auth.auth.view.`AuthView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Looked up by name by Moxy for AuthPresenter
open class `AuthPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AuthView$$State`()
    }
}
