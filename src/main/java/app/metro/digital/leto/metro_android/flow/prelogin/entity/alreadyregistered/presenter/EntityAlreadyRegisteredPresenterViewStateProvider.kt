/*
 * Gives Moxy the view-state object that the presenter's viewState property uses to queue commands
 * and forward them to attached views.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.alreadyregistered.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.entity.alreadyregistered.view.`EntityAlreadyRegisteredView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this class by its name
class `EntityAlreadyRegisteredPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new state object.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EntityAlreadyRegisteredView$$State`()
    }
}
