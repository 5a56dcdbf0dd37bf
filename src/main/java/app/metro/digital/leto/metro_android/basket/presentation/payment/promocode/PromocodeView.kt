/*
 * Defines the commands the promo-code presenter sends to its screen; the class-level AddToEnd and
 * the per-method Moxy strategies decide whether a call is kept, replaced or delivered once.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.promocode

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView

import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface PromocodeView: BaseMvpView {

    @OneExecution
    fun close()

    @AddToEndSingle
    fun clearPromocode()

    @AddToEndSingle
    fun enableSpinner(isEnable: Boolean)

    @AddToEndSingle
    fun showError(message: String)
}
