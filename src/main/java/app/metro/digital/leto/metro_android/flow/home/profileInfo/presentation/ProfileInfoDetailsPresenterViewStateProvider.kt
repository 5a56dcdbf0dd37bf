package app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.ProfileInfoDetailsViewState

/**
 * Special custom ViewStateProvider subclass.
 */
class `ProfileInfoDetailsPresenter$$ViewStateProvider`() : ViewStateProvider() {

    /**
     * @see ViewStateProvider.getViewState
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        ProfileInfoDetailsViewState()

}
