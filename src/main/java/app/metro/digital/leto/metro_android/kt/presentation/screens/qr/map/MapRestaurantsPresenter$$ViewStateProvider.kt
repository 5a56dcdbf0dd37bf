/*
 * Gives Moxy a new MapRestaurantsView$$State whenever it needs view state for
 * MapRestaurantsPresenter.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.qr.map

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MapRestaurantsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MapRestaurantsView$$State`()
    }
}
