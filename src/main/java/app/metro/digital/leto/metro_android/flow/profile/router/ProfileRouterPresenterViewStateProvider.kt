/*
 * Supplies Moxy with a new ProfileRouterViewState whenever it asks for ProfileRouterPresenter's
 * view state.
 */
package app.metro.digital.leto.metro_android.flow.profile.router

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ProfileRouterViewState

open class `ProfileRouterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ProfileRouterViewState()
}
