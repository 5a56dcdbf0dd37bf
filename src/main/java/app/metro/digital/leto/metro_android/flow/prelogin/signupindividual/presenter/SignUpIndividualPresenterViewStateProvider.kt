package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.`SignUpIndividualView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name plus "$$ViewStateProvider"
open class `SignUpIndividualPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new, empty state, so queued commands are never shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SignUpIndividualView$$State`()
    }
}
