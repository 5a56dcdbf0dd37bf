package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by the presenter's name plus "$$ViewStateProvider"
open class `FavoritesPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a new view state, so no instance is shared between calls.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FavoritesView$$State`()
    }
}
