package app.metro.digital.leto.metro_android.flow.prelogin.signuperror.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.DefaultViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider".
class `SignUpErrorPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Builds a new DefaultViewState on every call, so nothing is cached here.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return DefaultViewState()
    }
}
