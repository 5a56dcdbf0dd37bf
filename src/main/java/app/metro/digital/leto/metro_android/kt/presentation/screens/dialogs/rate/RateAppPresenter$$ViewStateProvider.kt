package app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.rate

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this class by the presenter's name and takes the presenter's view state from it.
 */
class `RateAppPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RateView$$State`()
}
