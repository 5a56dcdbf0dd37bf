/*
 * Gives Moxy the view state for the landing presenter: each call returns a fresh
 * CategoryLandingView$$State.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CategoryLandingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CategoryLandingView$$State`()
    }
}
