/*
 * Supplies Moxy with the view state for MasterCardMainPresenter, creating a new
 * MastercardMainView$$State on each request.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.mastercard

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MasterCardMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MastercardMainView$$State`()
    }
}
