package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.UnauthorizedProfileView
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import moxy.InjectViewState

/**
 * The profile tab of a signed-out customer: the phone number to sign in with, and the ways to
 * support, the questions and the stores.
 */
@InjectViewState
class UnauthorizedProfilePresenter(
    userInteractor: UserInteractor,
    authorizationInteractor: AuthorizationInteractor,
) : BaseAuthorisedProfilePresenter<UnauthorizedProfileView>(userInteractor, authorizationInteractor) {

    override fun onSmsSent(phone: String) = viewState.openIndividualCodeFragment(phone)

    override fun onPopup(message: Int) = viewState.showPopupDialog(message)

    override fun onUpdateGooglePlayServices() = viewState.updateGooglePlayServices()

    fun onSupportClick() = viewState.openHotLineScreen()
}
