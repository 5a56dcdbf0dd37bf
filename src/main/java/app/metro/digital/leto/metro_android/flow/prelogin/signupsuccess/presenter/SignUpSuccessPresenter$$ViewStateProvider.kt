package app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.HomeViewState

/**
 * Makes Moxy build this presenter's view state as a HomeViewState.
 */
class `SignUpSuccessPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = HomeViewState()
}
