package app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.view.`SignUpSuccessView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Makes Moxy build this presenter's view state as the screen's SignUpSuccessView state.
 */
class `SignUpSuccessPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SignUpSuccessView$$State`()
}
