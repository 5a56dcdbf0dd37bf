package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.`IndividualGenderView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider".
class `IndividualGenderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IndividualGenderView$$State`()
}
