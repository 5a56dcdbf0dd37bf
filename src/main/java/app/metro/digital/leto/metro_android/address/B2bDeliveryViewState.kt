/*
 * Sits between the presenter and its views. Each call wraps its arguments in a command, lets the
 * queue record it, then forwards the call to every attached view. With no view attached, the call
 * stops after recording, and a view that attaches later receives the command through its apply
 * method.
 */
package app.metro.digital.leto.metro_android.address

import app.metro.digital.leto.metro_android.core.Selectable
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `B2bDeliveryView$$State` : MvpViewState<B2bDeliveryView>(), B2bDeliveryView {

    override fun setDeliveries(items: List<Selectable<B2bDeliveryItem>>) {
        val command = SetDeliveriesCommand(items)
        viewCommands.beforeApply(command)

        // Returning before afterApply leaves the command in the queue, so a one-execution message
        // still runs once when a view attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setDeliveries(items)
        }

        // afterApply lets the strategy drop one-execution commands once delivered, while
        // add-to-end commands stay queued for replay.
        viewCommands.afterApply(command)
    }

    inner class SetDeliveriesCommand(
        val items: List<Selectable<B2bDeliveryItem>>
    ) : ViewCommand<B2bDeliveryView>("setDeliveries", AddToEndStrategy::class.java) {
        override fun apply(mvpView: B2bDeliveryView) {
            mvpView.setDeliveries(items)
        }
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
        val resId: Int
    ) : ViewCommand<B2bDeliveryView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: B2bDeliveryView) {
            mvpView.showMessage(resId)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses the same "showMessage" tag as ShowMessageCommand; the separate class carries the String
     * overload's argument.
     */
    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<B2bDeliveryView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: B2bDeliveryView) {
            mvpView.showMessage(message)
        }
    }
}
