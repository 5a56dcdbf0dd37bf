/*
 * Supplies Moxy with the splash presenter's view state: each getViewState call returns a new
 * SplashScreenView$$State.
 */
package app.metro.digital.leto.metro_android.splash.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SplashScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SplashScreenView$$State`()
    }
}
