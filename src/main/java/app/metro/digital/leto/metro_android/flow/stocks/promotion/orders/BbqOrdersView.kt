/*
 * The contract the presenter drives. AddToEndSingleStrategy on the interface applies to every
 * method, so only the latest call of each method is kept for replay.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.orders

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BbqOrdersView : MvpView{

    fun showLoading(enable: Boolean)
    fun showNoPurchasesMsg()
    fun showError(msg: String)
}
