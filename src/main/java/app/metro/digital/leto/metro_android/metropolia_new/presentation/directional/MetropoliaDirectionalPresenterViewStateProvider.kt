package app.metro.digital.leto.metro_android.metropolia_new.presentation.directional

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.MetropoliaDirectionalViewState

// Moxy finds this provider by the presenter's class name
class `MetropoliaDirectionalPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new MetropoliaDirectionalViewState, so no instance is shared between
     * callers.
     */
    override fun getViewState(): MvpViewState<out MvpView> = MetropoliaDirectionalViewState()
}
