package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualphone.presenter

import individualphone.IndividualPhoneViewState

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name.
open class `IndividualPhonePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new IndividualPhoneViewState, so queued view commands stay tied to one
     * presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = IndividualPhoneViewState()
}
