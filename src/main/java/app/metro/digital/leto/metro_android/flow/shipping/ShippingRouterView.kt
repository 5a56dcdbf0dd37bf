/*
 * Declares the screen contract: open the new or old shipping-method screen, which by default is
 * replayed to later views, and messages marked OneExecution, which are shown only once.
 */
package app.metro.digital.leto.metro_android.flow.shipping

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ShippingRouterView : BaseMvpView {

    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }

    fun openNewShippingMethod()

    fun openOldShippingMethod()
}
