package app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.`RulesSignUpView$$State`

class `RulesSignUpPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new RulesSignUpView$$State on every call, which Moxy uses as the view state for this
     * presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RulesSignUpView$$State`()
    }
}
