/*
 * Queues and forwards ExpressDeliveryView calls, so a presenter can call the view while none is
 * attached. Each call becomes a command, which beforeApply records under its strategy. With no
 * view, the method stops there and the command waits in the queue. Otherwise, every attached view
 * gets the call, then afterApply runs.
 */
package app.metro.digital.leto.metro_android.address

import app.metro.digital.leto.metro_android.core.Selectable
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by the "$$State" suffix on the view's name
class `ExpressDeliveryView$$State` : MvpViewState<ExpressDeliveryView>(), ExpressDeliveryView {
    override fun setDeliveries(items: List<Selectable<ExpressDeliveryItem>>) {
        val command = SetDeliveriesCommand(items)
        viewCommands.beforeApply(command)
        // Returning after beforeApply keeps the command queued, so the list is shown once a view
        // attaches.
        if (hasNotView()) {
            return
        }
        views.forEach { it.setDeliveries(items) }
        viewCommands.afterApply(command)
    }


    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * Under the one-execution strategy, the message reaches a view once and is not replayed after
     * that.
     */
    inner class ShowMessage1Command(val message: String) : ViewCommand<ExpressDeliveryView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ExpressDeliveryView) {
            mvpView.showMessage(message)
        }

    }

    inner class ShowMessageCommand(val resId: Int) : ViewCommand<ExpressDeliveryView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ExpressDeliveryView) {
            mvpView.showMessage(resId)
        }

    }

    /**
     * AddToEndSingle drops any earlier queued setDeliveries, so only the newest list is replayed.
     */
    inner class SetDeliveriesCommand(val items: List<Selectable<ExpressDeliveryItem>>) : ViewCommand<ExpressDeliveryView>("setDeliveries", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ExpressDeliveryView) {
            mvpView.setDeliveries(items)
        }
    }
}
