package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter

import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.`BasePhoneNumberView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by the presenter's name and takes the view's command queue from it.
 */
open class `BaseAuthorisedProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BasePhoneNumberView$$State`()
}
