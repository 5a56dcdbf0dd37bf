/*
 * Declares the commands a presenter sends to this screen. Email, loading state, rules text and
 * terms URL use AddToEndSingle, so a re-attached view receives the latest value. Errors,
 * navigation, closing and keyboard requests use OneExecution and run once.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.rules

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface AlneDorView : BaseMvpView {

    @OneExecution
    fun showError(msg: String)

    @OneExecution
    fun showPromoMainScreen()

    @AddToEndSingle
    fun showEmail(email:String)

    @OneExecution
    fun closeScreen()

    @OneExecution
    fun showKeyboardIfEmailEmpty()

    @AddToEndSingle
    fun showLoading(enabled: Boolean)

    @AddToEndSingle
    fun setRulesText(text: String)

    /**
     * This overload takes a resource id instead of text. Both overloads share the name showError.
     */
    @OneExecution
    fun showError(msg: Int)

    @AddToEndSingle
    fun setTermUrl(termsUrl: String)

}
