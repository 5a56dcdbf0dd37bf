package app.metro.digital.leto.metro_android.metropolia_new.presentation.registration

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.MetropoliaRegistrationViewState

// Moxy finds this provider by the presenter's class name
class `MetropoliaRegistrationPresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * Each call returns a new MetropoliaRegistrationViewState, so no instance is shared between
     * callers.
     */
    override fun getViewState(): MvpViewState<out MvpView> = MetropoliaRegistrationViewState()
}
