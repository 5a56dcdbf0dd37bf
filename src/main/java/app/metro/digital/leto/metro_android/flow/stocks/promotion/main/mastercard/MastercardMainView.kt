/*
 * Declares the calls a presenter makes on this screen's view: lifecycle signals, bonus progress,
 * an empty or filled purchase list, loading and spinner flags, errors and card info.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.mastercard

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.models.corezoidmodels.received.mastercard.purchases.Result

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface MastercardMainView : BaseMvpView {

    @AddToEndSingle
    fun onStart()

    @AddToEndSingle
    fun onStop()

    @AddToEndSingle
    fun onDestroy()

    @AddToEndSingle
    fun showProgress(bonusAmount: Int, userLevel: Int)

    @AddToEndSingle
    fun showEmptyCheck()

    @AddToEndSingle
    fun hideEmptyCheck()

    /**
     * Unlike the other calls, an error is delivered once and is not kept for replay, so a
     * reattached view won't show it again.
     */
    @OneExecution
    fun showError(msgRes: Int)

    @AddToEndSingle
    fun showLoadingList(show: Boolean)

    @AddToEndSingle
    fun enableSpinnerScreen(show: Boolean)

    @AddToEndSingle
    fun showListCheck(list: ArrayList<Result>)

    @AddToEndSingle
    fun showMastercardInfo(mastercardInfo: MastercardInfoModel)
}
