/*
 * Stands between a presenter and the AlneDorView instances attached to it. Each call becomes a
 * ViewCommand that is queued in viewCommands, forwarded to every attached view, and then settled
 * by its strategy. When no view is attached, the method returns right after queuing, so the
 * command stays stored and is applied when a view attaches. OneExecution commands are removed once
 * applied, while AddToEndSingle commands stay in the queue so a re-attached view gets the newest
 * value. Each command class carries the method name as its tag, plus the arguments needed to
 * replay the call.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.rules

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The class implements AlneDorView itself, so a presenter calls it exactly as it would call the
 * real view.
 */
open class `AlneDorView$$State`: MvpViewState<AlneDorView>(), AlneDorView {
    /**
     * Holds the text so the call can be replayed later. It shares the "showError" tag with
     * ShowError1Command, which carries a resource id instead.
     */
    inner class ShowErrorCommand(val msg: String): ViewCommand<AlneDorView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(v: AlneDorView) {v.showError(msg)}
    }

    override fun showError(msg: String) {
        val cmd = ShowErrorCommand(msg)
        // beforeApply runs before the attached check, so the command is recorded even when no view
        // is present.
        viewCommands.beforeApply(cmd)
        // With no view attached, afterApply is skipped, so a OneExecution command stays queued
        // until a view attaches and receives it.
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showError(msg) }
        // afterApply runs only after every view has been called. For OneExecution it removes the
        // command so the next attach does not deliver it again.
        viewCommands.afterApply(cmd)
    }

    inner class ShowPromoMainScreenCommand: ViewCommand<AlneDorView>("showPromoMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(v: AlneDorView) {v.showPromoMainScreen()}
    }

    override fun showPromoMainScreen() {
        val cmd = ShowPromoMainScreenCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showPromoMainScreen() }
        viewCommands.afterApply(cmd)
    }

    /**
     * AddToEndSingle keeps only the newest ShowEmailCommand in the queue. For example,
     * showEmail("a") followed by showEmail("b") leaves only "b" to replay.
     */
    inner class ShowEmailCommand(val email:String): ViewCommand<AlneDorView>("showEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(v: AlneDorView) {v.showEmail(email)}
    }

    override fun showEmail(email:String) {
        val cmd = ShowEmailCommand(email)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showEmail(email) }
        viewCommands.afterApply(cmd)
    }

    /**
     * Closing is OneExecution, so a view that attaches after it has been delivered is not closed
     * again.
     */
    inner class CloseScreenCommand: ViewCommand<AlneDorView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(v: AlneDorView) {v.closeScreen()}
    }

    override fun closeScreen() {
        val cmd = CloseScreenCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.closeScreen() }
        viewCommands.afterApply(cmd)
    }

    inner class ShowKeyboardIfEmailEmptyCommand: ViewCommand<AlneDorView>("showKeyboardIfEmailEmpty", OneExecutionStateStrategy::class.java) {
        override fun apply(v: AlneDorView) {v.showKeyboardIfEmailEmpty()}
    }

    override fun showKeyboardIfEmailEmpty() {
        val cmd = ShowKeyboardIfEmailEmptyCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showKeyboardIfEmailEmpty() }
        viewCommands.afterApply(cmd)
    }

    /**
     * Calling showLoading(true) and then showLoading(false) leaves only the false command queued,
     * so a re-attached view never replays the earlier true value.
     */
    inner class ShowLoadingCommand(val enabled:Boolean): ViewCommand<AlneDorView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(v: AlneDorView) {v.showLoading(enabled)}
    }

    override fun showLoading(enabled:Boolean) {
        val cmd = ShowLoadingCommand(enabled)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showLoading(enabled) }
        viewCommands.afterApply(cmd)
    }

    /**
     * The rules text stays queued, so a view recreated after rotation gets the text back without a
     * new presenter call.
     */
    inner class SetRulesTextCommand(val text: String): ViewCommand<AlneDorView>("setRulesText", AddToEndSingleStrategy::class.java) {
        override fun apply(v: AlneDorView) {v.setRulesText(text)}
    }

    override fun setRulesText(text: String) {
        val cmd = SetRulesTextCommand(text)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.setRulesText(text) }
        viewCommands.afterApply(cmd)
    }

    /**
     * This command takes an Int resource id and otherwise mirrors ShowErrorCommand, including the
     * "showError" tag and the OneExecution strategy.
     */
    inner class ShowError1Command(val msg: Int): ViewCommand<AlneDorView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(v: AlneDorView) {v.showError(msg)}
    }

    override fun showError(msg: Int) {
        val cmd = ShowError1Command(msg)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showError(msg) }
        viewCommands.afterApply(cmd)
    }
    /**
     * Only the most recent terms URL is kept for replay.
     */
    inner class SetTermUrlCommand(val termsUrl: String): ViewCommand<AlneDorView>("setTermUrl", AddToEndSingleStrategy::class.java) {
        override fun apply(v: AlneDorView) {v.setTermUrl(termsUrl)}
    }

    override fun setTermUrl(termsUrl: String) {
        val cmd = SetTermUrlCommand(termsUrl)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.setTermUrl(termsUrl) }
        viewCommands.afterApply(cmd)
    }
    /**
     * showMessage is not declared in AlneDorView itself; this override comes through a
     * supertype.
     */
    inner class ShowMessageCommand(val resId: Int): ViewCommand<AlneDorView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(v: AlneDorView) {v.showMessage(resId)}
    }

    override fun showMessage(resId: Int) {
        val cmd = ShowMessageCommand(resId)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showMessage(resId) }
        viewCommands.afterApply(cmd)
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand but carries text instead of a resource
     * id.
     */
    inner class ShowMessage1Command(val message: String): ViewCommand<AlneDorView>(
        "showMessage", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(v: AlneDorView) {v.showMessage(message)}
    }

    /**
     * Follows the same order as every method above: queue the command, check for a view, forward
     * it, then settle it.
     */
    override fun showMessage(message: String) {
        val cmd = ShowMessage1Command(message)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showMessage(message) }
        viewCommands.afterApply(cmd)
    }
}
