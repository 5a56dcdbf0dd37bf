package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.CardholderInfoViewState

/**
 * Each call returns a new CardholderInfoViewState.
 */
open class `BaseAuthorisedProfilePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return CardholderInfoViewState()
    }

}
