/*
 * Supplies Moxy with the generated view state, so presenter calls to the view go through
 * TimeIntervalValuesView$$State.
 */
package app.metro.digital.leto.metro_android.basket.presentation.availableinterval

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TimeIntervalValuesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TimeIntervalValuesView$$State`()
}
