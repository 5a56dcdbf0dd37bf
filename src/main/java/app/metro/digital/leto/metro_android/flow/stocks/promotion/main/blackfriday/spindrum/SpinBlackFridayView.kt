/*
 * Declares the spin screen's view calls. The strategy annotations decide whether the generated
 * state replays a call when a view reattaches (AddToEndSingle) or delivers it once (OneExecution).
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.spindrum

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.models.airagency.response.PrizeInfoBlackFridayModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SpinBlackFridayView : BaseMvpView {

    @AddToEndSingle
    fun showNotWinnerMessage()

    @AddToEndSingle
    fun showPrize(text: PrizeInfoBlackFridayModel?)

    @OneExecution
    fun showAlneDorDialogFragment()

    @OneExecution
    fun reopenBlackFriday()

    @OneExecution
    fun showError()
}
