/*
 * Supplies Moxy with the view state for the spin presenter: each getViewState call builds a new
 * `SpinBlackFridayView$$State`.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.spindrum

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SpinBlackFridayPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SpinBlackFridayView$$State`()
    }

}
