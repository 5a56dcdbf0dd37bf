/*
 * Gives Moxy a new B2bRegistrationViewState on each request, as the view state through which view
 * commands pass.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.B2bRegistrationViewState

open class `B2bRegistrationPresenterTea$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = B2bRegistrationViewState()
}
