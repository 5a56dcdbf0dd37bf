/*
 * Defines the commands the presenter sends to the orders screen. The annotations set a Moxy
 * strategy per method, so errors run once while only the latest loading, list and empty state are
 * kept.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.orders

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.retrofit.response.MarathonPurchasesResult

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface MyMarathonOrdersView : BaseMvpView {
    @OneExecution
    fun showError(msg: Int)

    @AddToEndSingle
    fun showLoading(isShow: Boolean)

    @AddToEndSingle
    fun setPurchasesList(list: ArrayList<MarathonPurchasesResult>)

    @AddToEndSingle
    fun showEmptyWarning()
}
