/*
 * Declares the cashback screen's Moxy view contract. Each method's strategy annotation decides how
 * CashbackDetailView$$State queues the call for replay.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.FilterItem
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.HistoryItem

import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEnd
interface CashbackDetailView: BaseMvpView {
    @AddToEndSingle
    fun setFilters(filters: List<Selectable<FilterItem>>)

    @AddToEndSingle
    fun enableSpinner(isEnable: Boolean)

    @AddToEndSingle
    fun showCashBack(availablePoints: Int)

    /**
     * Same tag as the overload above, so the latest call of either replaces the other in the
     * queue.
     */
    @AddToEndSingle
    fun showCashBack()

    @AddToEndSingle
    fun showHistory(history: List<HistoryItem>)
}
