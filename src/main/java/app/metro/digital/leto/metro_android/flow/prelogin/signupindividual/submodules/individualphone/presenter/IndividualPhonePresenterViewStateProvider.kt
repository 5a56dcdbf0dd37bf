package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualphone.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualphone.view.`IndividualPhoneView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name.
open class `IndividualPhonePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new IndividualPhoneView$$State, so queued view commands stay tied to one
     * presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `IndividualPhoneView$$State`()
}
