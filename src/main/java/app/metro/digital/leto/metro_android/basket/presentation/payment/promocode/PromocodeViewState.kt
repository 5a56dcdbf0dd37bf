/*
 * Implements PromocodeView as a Moxy view state that sits between the presenter and any attached
 * views. Every call is wrapped in a command object and recorded in viewCommands under that
 * command's strategy. It is then forwarded to each attached view and finalised with afterApply.
 * Commands kept in the queue are replayed to views that attach later, so state such as the spinner
 * or the last error survives recreation.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.promocode

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PromocodeView$$State` : MvpViewState<PromocodeView>(), PromocodeView {
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        // Recording comes first so that, when no view is attached, the command still waits in the
        // queue for the next view.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }

        // The early return above skips this step, so a command issued with no view attached is not
        // finalised here and stays queued.
        viewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)

        // close uses OneExecutionStateStrategy, so it stays queued while no view is attached and
        // is removed by afterApply once delivered.
        if (hasNotView()) return

        for (view in views) {
            view.close()
        }

        viewCommands.afterApply(command)
    }

    override fun clearPromocode() {
        val command = ClearPromocodeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.clearPromocode()
        }

        viewCommands.afterApply(command)
    }

    override fun enableSpinner(isEnable: Boolean) {
        val command = EnableSpinnerCommand(isEnable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableSpinner(isEnable)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes any queued command of the same class before adding this one,
     * so only the latest error message is replayed.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<PromocodeView>(
        "showError",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(mvpView: PromocodeView) {
            mvpView.showError(message)
        }
    }

    inner class CloseCommand : ViewCommand<PromocodeView>(
        "close",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(mvpView: PromocodeView) {
            mvpView.close()
        }
    }

    inner class ClearPromocodeCommand : ViewCommand<PromocodeView>(
        "clearPromocode",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(mvpView: PromocodeView) {
            mvpView.clearPromocode()
        }
    }

    inner class EnableSpinnerCommand(val isEnable: Boolean) : ViewCommand<PromocodeView>(
        "enableSpinner",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(mvpView: PromocodeView) {
            mvpView.enableSpinner(isEnable)
        }
    }

    inner class ShowMessageCommand(val resId: Int) : ViewCommand<PromocodeView>(
        "showMessage",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(mvpView: PromocodeView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand; the two overloads are told apart only
     * by command class and argument type.
     */
    inner class ShowMessage1Command(val message: String) : ViewCommand<PromocodeView>(
        "showMessage",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(mvpView: PromocodeView) {
            mvpView.showMessage(message)
        }
    }
}
