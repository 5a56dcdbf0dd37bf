/*
 * Moxy view-state provider for SplashScreenPresenter; each getViewState call creates a new
 * SplashViewState.
 */
package app.metro.digital.leto.metro_android.splash.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SplashViewState

class `SplashScreenPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = SplashViewState()
}
