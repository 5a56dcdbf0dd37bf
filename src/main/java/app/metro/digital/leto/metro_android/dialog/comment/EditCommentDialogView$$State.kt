/*
 * Records calls made to EditCommentDialogView so the presenter can call the view even when none is
 * attached. Each override wraps its arguments in a command, hands it to viewCommands.beforeApply,
 * forwards the call to every attached view, and then calls afterApply. With no view attached, the
 * command is only stored and replayed later according to its strategy. Most commands use
 * AddToEndStrategy, so they pile up and replay in order. Both showMessage commands use
 * OneExecutionStateStrategy and are delivered once.
 */
package app.metro.digital.leto.metro_android.dialog.comment

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EditCommentDialogView$$State` : MvpViewState<EditCommentDialogView>(), EditCommentDialogView {

    override fun updateOrderDraft(orderDraft: OrderDraft) {
        val command = UpdateOrderDraftCommand(orderDraft)
        // beforeApply must run before the hasNotView check so the command is kept even when no
        // view is attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateOrderDraft(orderDraft) }

        // afterApply lets the strategy keep or drop the command after delivery, and it is skipped
        // when no view received the call.
        viewCommands.afterApply(command)
    }

    override fun showComment(comment: String) {
        val command = ShowCommentCommand(comment)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showComment(comment) }

        viewCommands.afterApply(command)
    }

    override fun updateCommentInputState(validationResult: ValidationResult<*>) {
        val command = UpdateCommentInputStateCommand(validationResult)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateCommentInputState(validationResult) }

        viewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.close() }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(resId) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // The "1" suffix tells the string overload's command class apart from the resource-id one,
        // and both use the tag "showMessage".
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered once: after it reaches a view it is taken out of the queue, so a recreated view
     * does not show the message again.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<EditCommentDialogView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditCommentDialogView) = mvpView.showMessage(message)
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<EditCommentDialogView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditCommentDialogView) = mvpView.showMessage(resId)
    }

    /**
     * Each call adds another command, so a newly attached view replays every order draft update in
     * sequence.
     */
    inner class UpdateOrderDraftCommand(val orderDraft: OrderDraft) :
        ViewCommand<EditCommentDialogView>("updateOrderDraft", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditCommentDialogView) = mvpView.updateOrderDraft(orderDraft)
    }

    inner class ShowCommentCommand(val comment: String) :
        ViewCommand<EditCommentDialogView>("showComment", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditCommentDialogView) = mvpView.showComment(comment)
    }

    inner class UpdateCommentInputStateCommand(val validationResult: ValidationResult<*>) :
        ViewCommand<EditCommentDialogView>("updateCommentInputState", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditCommentDialogView) = mvpView.updateCommentInputState(validationResult)
    }

    /**
     * Under AddToEnd, close is replayed to a view that attaches later as well.
     */
    inner class CloseCommand : ViewCommand<EditCommentDialogView>("close", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditCommentDialogView) = mvpView.close()
    }
}
