/*
 * Holds the Moxy view state for the address-details view. Each interface call is wrapped in a
 * command object, queued by its strategy, passed to every attached view and then handed back to
 * the queue. While no view is attached, the call stops after queuing, so the command waits in the
 * queue and is applied when a view attaches. The nested command classes carry each call's
 * arguments and repeat the same method in apply.
 */
package app.metro.digital.leto.metro_android.address.presentation.edit.details

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult
import app.metro.digital.leto.metro_android.models.Address
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by the "$$State" name suffix
class `EditAddressDetailsView$$State` : MvpViewState<EditAddressDetailsView>(), EditAddressDetailsView {
    /**
     * The command is built first so the queue can record it under AddToEndSingle, which keeps just
     * this latest address for views that attach later.
     */
    override fun showAddress(address: Address) {
        val command = ShowAddressCommand(address)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply and leaves the queued command to be delivered once a
        // view attaches.
        if (hasNotView()) {
            return
        }

        // Moxy can attach several views to one presenter, so the call goes to each of them.
        for (view in views) {
            view.showAddress(address)
        }

        // afterApply lets the strategy settle the queue after delivery, and OneExecution commands
        // are dropped here so they are not replayed.
        viewCommands.afterApply(command)
    }

    /**
     * Close is one-shot: once it is applied to a view it leaves the queue, so a view recreated
     * afterwards is not closed again.
     */
    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.close()
        }

        viewCommands.afterApply(command)
    }

    override fun onAddressPicked(deliveryAddress: DeliveryAddress) {
        val command = OnAddressPickedCommand(deliveryAddress)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onAddressPicked(deliveryAddress)
        }

        viewCommands.afterApply(command)
    }

    override fun showConfirmSaveDialog() {
        val command = ShowConfirmSaveDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfirmSaveDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The latest validation result is kept under AddToEndSingle and replaces earlier ones, so a
     * recreated view gets back the comment field's state.
     */
    override fun updateCommentInputState(validationResult: ValidationResult<*>) {
        val command = UpdateCommentInputStateCommand(validationResult)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateCommentInputState(validationResult)
        }

        viewCommands.afterApply(command)
    }

    override fun openExpressDeliveryDialog(logisticsStore: LogisticsStore) {
        val command = OpenExpressDeliveryDialogCommand(logisticsStore)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openExpressDeliveryDialog(logisticsStore)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads share the tag "showMessage" but use separate command classes, so
     * the resource-id variant and the text variant each carry their own argument.
     */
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
     * Carries the message text for the String overload, and applying it repeats that single call
     * on the given view.
     */
    class ShowMessage1Command(val message: String) : ViewCommand<EditAddressDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditAddressDetailsView) {
            mvpView.showMessage(message)
        }
    }

    class ShowMessageCommand(val resId: Int) : ViewCommand<EditAddressDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditAddressDetailsView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * The first constructor argument is the tag that strategies use to match commands of the same
     * kind, and the class passed second picks the strategy.
     */
    class OpenExpressDeliveryDialogCommand(val logisticsStore: LogisticsStore) : ViewCommand<EditAddressDetailsView>("openExpressDeliveryDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditAddressDetailsView) {
            mvpView.openExpressDeliveryDialog(logisticsStore)
        }
    }

    class UpdateCommentInputStateCommand(val validationResult: ValidationResult<*>) : ViewCommand<EditAddressDetailsView>("updateCommentInputState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditAddressDetailsView) {
            mvpView.updateCommentInputState(validationResult)
        }
    }

    class ShowConfirmSaveDialogCommand : ViewCommand<EditAddressDetailsView>("showConfirmSaveDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditAddressDetailsView) {
            mvpView.showConfirmSaveDialog()
        }
    }

    class OnAddressPickedCommand(val deliveryAddress: DeliveryAddress) : ViewCommand<EditAddressDetailsView>("onAddressPicked", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditAddressDetailsView) {
            mvpView.onAddressPicked(deliveryAddress)
        }
    }

    class CloseCommand : ViewCommand<EditAddressDetailsView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditAddressDetailsView) {
            mvpView.close()
        }
    }

    /**
     * AddToEndSingleStrategy here matches the annotation on showAddress, so the address is
     * replayed to views that attach later.
     */
    class ShowAddressCommand(val address: Address) : ViewCommand<EditAddressDetailsView>("showAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditAddressDetailsView) {
            mvpView.showAddress(address)
        }
    }
}
