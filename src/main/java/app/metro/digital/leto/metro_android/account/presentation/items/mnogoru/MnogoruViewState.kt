/*
 * Implements MnogoruView as a Moxy view state that records each call as a command and forwards it
 * to the attached views. Each override builds a command object and hands it to
 * viewCommands.beforeApply, so the strategy can store it. It then returns early if no view is
 * attached, otherwise calls the same method on every view and finally calls afterApply. The bind,
 * delete and error commands use AddToEndSingleStrategy, so a view that attaches later receives the
 * latest of each. Close and both showMessage variants use OneExecutionStateStrategy.
 */
package app.metro.digital.leto.metro_android.account.presentation.items.mnogoru

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `MnogoruView$$State` : MvpViewState<MnogoruView>(), MnogoruView {

    override fun showBindMnogoruCardButton() {
        val command = ShowBindMnogoruCardButtonCommand()
        // The strategy stores the command before the view check, so a call made while detached is
        // still delivered when a view attaches.
        viewCommands.beforeApply(command)

        // With no view attached, nothing is invoked now; the stored command is what reaches the
        // view later.
        if (hasNotView()) {
            return
        }

        views.forEach { it.showBindMnogoruCardButton() }

        // afterApply lets the strategy discard one-shot commands once the attached views have
        // received them.
        viewCommands.afterApply(command)
    }

    inner class ShowBindMnogoruCardButtonCommand :
        ViewCommand<MnogoruView>("showBindMnogoruCardButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MnogoruView) {
            mvpView.showBindMnogoruCardButton()
        }
    }

    override fun showDeleteMnogoruCardButton(cardId: String) {
        val command = ShowDeleteMnogoruCardButtonCommand(cardId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showDeleteMnogoruCardButton(cardId) }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps cardId, so a replay to a newly attached view shows the button for the same
     * card.
     */
    inner class ShowDeleteMnogoruCardButtonCommand(val cardId: String) :
        ViewCommand<MnogoruView>("showDeleteMnogoruCardButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MnogoruView) {
            mvpView.showDeleteMnogoruCardButton(cardId)
        }
    }

    override fun setMnogoruError(error: String) {
        val command = SetMnogoruErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setMnogoruError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * The error text is kept in the command, so a reattached view shows the most recent error.
     */
    inner class SetMnogoruErrorCommand(val error: String) :
        ViewCommand<MnogoruView>("setMnogoruError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MnogoruView) {
            mvpView.setMnogoruError(error)
        }
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.close() }

        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy, close is applied once and is not replayed to views that
     * attach afterwards.
     */
    inner class CloseCommand :
        ViewCommand<MnogoruView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MnogoruView) {
            mvpView.close()
        }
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

    inner class ShowMessageCommand(
        val resId: Int
    ) : ViewCommand<MnogoruView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MnogoruView) {
            mvpView.showMessage(resId)
        }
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
     * A separate class lets the String overload sit beside the resource-id overload, although both
     * use the tag "showMessage".
     */
    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<MnogoruView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MnogoruView) {
            mvpView.showMessage(message)
        }
    }
}
