package app.metro.digital.leto.metro_android.basket.presentation.replacementoption

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider and the view state by their generated class names
class `ReplacementPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `ReplacementView$$State`()
}
