/*
 * View contract for the restaurant info screen; commands default to AddToEndSingleStrategy, but
 * showMessage uses SingleStateStrategy, so a message clears other queued commands.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.restaurant

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RestaurantInfoView : MvpView {
    @StateStrategyType(SingleStateStrategy::class)
    fun showMessage(msg: String)
}
