package app.metro.digital.leto.metro_android.email_confirmation.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by the presenter's name plus $$ViewStateProvider; each call gives a new
 * view state with no queued commands.
 */
class `EmailConfirmationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EmailConfirmationView$$State`()
}
