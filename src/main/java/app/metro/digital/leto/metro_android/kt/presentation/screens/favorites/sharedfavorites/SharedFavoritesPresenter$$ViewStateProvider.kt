/*
 * Supplies Moxy with the view state for SharedFavoritesPresenter, so view commands are recorded
 * and replayed through `SharedFavoritesView$$State`.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.sharedfavorites

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SharedFavoritesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SharedFavoritesView$$State`()
    }
}
