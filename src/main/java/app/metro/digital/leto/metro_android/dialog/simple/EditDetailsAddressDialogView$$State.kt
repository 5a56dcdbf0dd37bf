/*
 * Buffers calls to the edit-address dialog view, so a presenter can issue them while no view is
 * attached and have them applied later. Each view method wraps its arguments in a command and
 * hands it to viewCommands.beforeApply. It then forwards the call to every attached view and
 * reports afterApply. When no view is attached, it returns after beforeApply and leaves the
 * command with the state. Each command's strategy decides how long the command is kept: close,
 * updateOrderDraft and showAddress are added to the end of the queue, while both showMessage
 * variants are executed once.
 */
package app.metro.digital.leto.metro_android.dialog.simple

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceAddress
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `EditDetailsAddressDialogView$$State` : MvpViewState<EditDetailsAddressDialogView>(),
        EditDetailsAddressDialogView {
    override fun close() {
        val cmd = CloseCommand()
        // beforeApply runs before the view check, so the command is recorded even when it cannot
        // be delivered now.
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in views) view.close()
        viewCommands.afterApply(cmd)
    }

    override fun updateOrderDraft(orderDraft: OrderDraft) {
        val cmd = UpdateOrderDraftCommand(orderDraft)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in views) view.updateOrderDraft(orderDraft)
        viewCommands.afterApply(cmd)
    }

    override fun showAddress(address: MarketplaceAddress) {
        val cmd = ShowAddressCommand(address)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in views) view.showAddress(address)
        viewCommands.afterApply(cmd)
    }

    override fun showMessage(resId: Int) {
        val cmd = ShowMessageCommand(resId)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in views) view.showMessage(resId)
        viewCommands.afterApply(cmd)
    }

    override fun showMessage(message: String) {
        val cmd = ShowMessage1Command(message)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in views) view.showMessage(message)
        viewCommands.afterApply(cmd)
    }

    /**
     * The string tag and strategy class passed here decide how the command queue stores this
     * command; both showMessage commands share the tag "showMessage".
     */
    inner class CloseCommand : ViewCommand<EditDetailsAddressDialogView>("close", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditDetailsAddressDialogView) {
            mvpView.close()
        }
    }

    inner class UpdateOrderDraftCommand(
            val orderDraft: OrderDraft,
    ) : ViewCommand<EditDetailsAddressDialogView>("updateOrderDraft", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditDetailsAddressDialogView) {
            mvpView.updateOrderDraft(orderDraft)
        }
    }

    inner class ShowAddressCommand(
            val address: MarketplaceAddress,
    ) : ViewCommand<EditDetailsAddressDialogView>("showAddress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditDetailsAddressDialogView) {
            mvpView.showAddress(address)
        }
    }

    inner class ShowMessageCommand(
            val resId: Int,
    ) : ViewCommand<EditDetailsAddressDialogView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditDetailsAddressDialogView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * A separate class serves the String overload of showMessage, because the Int overload already
     * uses ShowMessageCommand.
     */
    inner class ShowMessage1Command(
            val message: String,
    ) : ViewCommand<EditDetailsAddressDialogView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditDetailsAddressDialogView) {
            mvpView.showMessage(message)
        }
    }
}
