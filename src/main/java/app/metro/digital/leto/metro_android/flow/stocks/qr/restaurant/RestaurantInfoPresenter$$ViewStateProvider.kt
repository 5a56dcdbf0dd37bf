/*
 * Hands Moxy a new RestaurantInfoView$$State to serve as this presenter's view state.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.restaurant

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RestaurantInfoPresenter$$ViewStateProvider` : ViewStateProvider()
{
    override fun getViewState(): MvpViewState<out MvpView> = `RestaurantInfoView$$State`()
}
