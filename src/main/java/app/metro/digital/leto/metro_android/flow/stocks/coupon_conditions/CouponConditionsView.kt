/*
 * Declares the screen's two view calls; the annotations pick the strategy each command gets:
 * latest-only for the text, one-shot for close.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupon_conditions

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface CouponConditionsView : MvpView {

    @AddToEndSingle
    fun showDisclaimerText(text: String)

    @OneExecution
    fun close()
}
