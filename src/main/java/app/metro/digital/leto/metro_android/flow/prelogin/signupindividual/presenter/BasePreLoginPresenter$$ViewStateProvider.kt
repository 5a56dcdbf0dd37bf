package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.`BasePreLoginView$$State`

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider".
class `BasePreLoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Builds a new BasePreLoginView$$State on each call, matching the BasePreLoginView bound on the
     * presenter's view type.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        `BasePreLoginView$$State`()
}
