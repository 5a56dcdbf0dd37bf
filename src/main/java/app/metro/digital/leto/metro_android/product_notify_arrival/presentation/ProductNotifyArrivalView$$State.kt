/*
 * Turns each call on the notify-arrival view into a Moxy ViewCommand. Views attached now get the
 * call at once, and views attached later get it replayed according to the command's strategy.
 */
package app.metro.digital.leto.metro_android.product_notify_arrival.presentation

import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalEffect
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import unnamed.ProductInfoUiModel
import unnamed.ProductNotifyArrivalView

/**
 * Forwards each call to the attached views with the view's strategies: the latest product info is
 * replayed to a view attached later, the form effects are not.
 */
class `ProductNotifyArrivalView$$State` : MvpViewState<ProductNotifyArrivalView>(), ProductNotifyArrivalView {

    /**
     * The command is handed to viewCommands before the view check. So when no view is attached,
     * the call is only recorded for replay. When views exist, it runs on each of them, and
     * afterApply then lets the strategy drop or keep it.
     */
    private fun apply(tag: String, strategy: Class<out StateStrategy>, call: (ProductNotifyArrivalView) -> Unit) {
        val command = object : ViewCommand<ProductNotifyArrivalView>(tag, strategy) {
            override fun apply(view: ProductNotifyArrivalView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command with this tag, so newer product info
     * replaces older info in the replay queue.
     */
    override fun showProductInfo(model: ProductInfoUiModel) =
        apply("showProductInfo", AddToEndSingleStrategy::class.java) { it.showProductInfo(model) }

    override fun showArrivalForm(effect: ProductNotifyArrivalEffect) =
        apply("showArrivalForm", OneExecutionStateStrategy::class.java) { it.showArrivalForm(effect) }
}
