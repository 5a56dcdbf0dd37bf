/*
 * Stands between the presenter and the EditContactDialogView: each call is wrapped in a command
 * object and handed to the command queue before it reaches any real view. The method first calls
 * beforeApply so the queue can record the command according to its strategy. If no view is
 * attached, the method returns there; otherwise it forwards the call to every attached view and
 * then calls afterApply. Commands with AddToEndStrategy stay queued and are replayed to a view
 * that attaches later, while OneExecutionStateStrategy messages are delivered once.
 */
package app.metro.digital.leto.metro_android.dialog.contact

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceContact
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `EditContactDialogView$$State` : MvpViewState<EditContactDialogView>(), EditContactDialogView {

    override fun close() {
        val command = CloseCommand()
        // Recording happens before the view check, so a call made while no view is attached is
        // still kept and applied when a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // Several views can be attached at once, and each receives the same call with the same
        // argument.
        for (view in views) {
            view.close()
        }

        // afterApply is reached only when at least one view took the call; for one-shot commands
        // this is where the queue lets them go.
        viewCommands.afterApply(command)
    }

    override fun showContact(contact: MarketplaceContact) {
        val command = ShowContactCommand(contact)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showContact(contact)
        }

        viewCommands.afterApply(command)
    }

    override fun updateNameInputState(validationResult: ValidationResult<*>) {
        val command = UpdateNameInputStateCommand(validationResult)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateNameInputState(validationResult)
        }

        viewCommands.afterApply(command)
    }

    override fun updatePhoneInputState(validationResult: ValidationResult<*>) {
        val command = UpdatePhoneInputStateCommand(validationResult)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updatePhoneInputState(validationResult)
        }

        viewCommands.afterApply(command)
    }

    override fun updateOrderDraft(orderDraft: OrderDraft) {
        val command = UpdateOrderDraftCommand(orderDraft)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateOrderDraft(orderDraft)
        }

        viewCommands.afterApply(command)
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

    override fun showMessage(message: String) {
        // The String overload uses ShowMessage1Command so its class name does not clash with
        // ShowMessageCommand, since both overloads share the name showMessage.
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

    inner class ShowMessage1Command(
            val message: String
    ) : ViewCommand<EditContactDialogView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditContactDialogView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(
            val resId: Int
    ) : ViewCommand<EditContactDialogView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditContactDialogView) {
            mvpView.showMessage(resId)
        }
    }

    inner class UpdateOrderDraftCommand(
            val orderDraft: OrderDraft
    ) : ViewCommand<EditContactDialogView>("updateOrderDraft", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditContactDialogView) {
            mvpView.updateOrderDraft(orderDraft)
        }
    }

    inner class UpdatePhoneInputStateCommand(
            val validationResult: ValidationResult<*>
    ) : ViewCommand<EditContactDialogView>("updatePhoneInputState", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditContactDialogView) {
            mvpView.updatePhoneInputState(validationResult)
        }
    }

    inner class UpdateNameInputStateCommand(
            val validationResult: ValidationResult<*>
    ) : ViewCommand<EditContactDialogView>("updateNameInputState", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditContactDialogView) {
            mvpView.updateNameInputState(validationResult)
        }
    }

    inner class ShowContactCommand(
            val contact: MarketplaceContact
    ) : ViewCommand<EditContactDialogView>("showContact", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditContactDialogView) {
            mvpView.showContact(contact)
        }
    }

    /**
     * close is also kept in the queue, so a view that attaches after close was requested still
     * receives it and closes.
     */
    inner class CloseCommand : ViewCommand<EditContactDialogView>("close", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditContactDialogView) {
            mvpView.close()
        }
    }
}
