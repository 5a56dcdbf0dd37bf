/*
 * Hands Moxy a new IndividualNameClientView$$State whenever the presenter needs one, and that
 * state records the presenter's view calls and replays them to the views that attach.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.`IndividualNameClientView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider".
class `IndividualNameClientPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Builds a new state on each call, so no recorded commands are shared between two states.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `IndividualNameClientView$$State`()
}
