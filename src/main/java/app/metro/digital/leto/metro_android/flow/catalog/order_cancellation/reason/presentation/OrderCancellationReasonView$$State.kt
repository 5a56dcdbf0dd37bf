/*
 * Moxy view state for the cancellation reason screen. Every view method wraps its call in a
 * ViewCommand tagged with the method name and passes it through apply, so viewCommands can keep or
 * drop it according to its strategy. AddToEndSingle keeps only the last command per tag for views
 * that attach later, while OneExecution commands run once.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation

import app.metro.digital.leto.metro_android.core.Text
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import unnamed.CancelReasonItem

/**
 * Forwards each call to the attached views and records it as a command, which a view attached
 * later receives as its strategy keeps it.
 */
class `OrderCancellationReasonView$$State` : MvpViewState<OrderCancellationReasonView>(), OrderCancellationReasonView {

    private fun apply(tag: String, strategy: Class<out StateStrategy>, call: (OrderCancellationReasonView) -> Unit) {
        val command = object : ViewCommand<OrderCancellationReasonView>(tag, strategy) {
            override fun apply(view: OrderCancellationReasonView) = call(view)
        }
        // beforeApply runs even when no view is attached, so the command is queued; afterApply
        // runs only after the views have executed it.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    /**
     * Runs once: a message or an error is not shown again after the view re-attaches.
     */
    override fun showMessage(text: Text) = apply("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(text) }

    /**
     * A view that attaches later receives only the latest value of each of these.
     */
    override fun setProgressVisible(visible: Boolean) =
        apply("setProgressVisible", AddToEndSingleStrategy::class.java) { it.setProgressVisible(visible) }

    override fun setRefreshing(refreshing: Boolean) = apply("setRefreshing", AddToEndSingleStrategy::class.java) { it.setRefreshing(refreshing) }

    override fun showItems(items: List<CancelReasonItem>) = apply("showItems", AddToEndSingleStrategy::class.java) { it.showItems(items) }

    override fun showError(orderId: String) = apply("showError", OneExecutionStateStrategy::class.java) { it.showError(orderId) }
}
