package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.LoadingViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider".
class `BasePreLoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Builds a new LoadingViewState on each call, matching the LoadingView bound on the
     * presenter's view type.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        LoadingViewState()
}
