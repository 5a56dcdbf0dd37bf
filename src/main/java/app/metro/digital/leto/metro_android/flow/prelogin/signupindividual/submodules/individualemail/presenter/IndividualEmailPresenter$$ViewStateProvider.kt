package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.`IndividualEmailView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider".
class `IndividualEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IndividualEmailView$$State`()
}
