/*
 * Defines how delivery choices reach the screen. Under AddToEnd, each setDeliveries call is queued
 * and replayed to a view that reattaches. The message overrides change only their replay rule.
 */
package app.metro.digital.leto.metro_android.address

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface B2bDeliveryView : BaseMvpView {

    fun setDeliveries(items: List<Selectable<B2bDeliveryItem>>)

    // Messages are shown once and not replayed on reattach
    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }

}
