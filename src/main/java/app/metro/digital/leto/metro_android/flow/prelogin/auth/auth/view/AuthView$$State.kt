/*
 * Moxy view state for AuthView. Each override wraps its call in a command and registers it with
 * viewCommands. It then forwards the call to every attached view. Finally it lets the command's
 * strategy decide whether the command stays queued for views that attach later.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.auth.auth.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `AuthView$$State` : MvpViewState<AuthView>(), AuthView {

    override fun setNumberCard(numberCard: String) {
        val command: ViewCommand<AuthView> =
            SetNumberCardCommand(
                numberCard
            )
        // beforeApply runs before the no-view check, so a call made while no view is attached is
        // still queued and replayed once a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (viewActions in views) {
            viewActions.setNumberCard(numberCard)
        }
        // afterApply only runs when views exist. Strategies use it to drop commands that are not
        // meant to be replayed.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle keeps only the newest command with this tag, so a view that reattaches
     * receives only the last card number.
     */
    inner class SetNumberCardCommand(val numberCard: String) : ViewCommand<AuthView>("setNumberCard", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AuthView) {
            mvpView.setNumberCard(numberCard)
        }
    }

    override fun showError(errorMessage: String) {
        val command: ViewCommand<AuthView> =
            ShowErrorCommand(
                errorMessage
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (viewActions in views) {
            viewActions.showError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecution means an error that was shown once is not replayed to a view that attaches
     * later.
     */
    inner class ShowErrorCommand(val errorMessage: String) : ViewCommand<AuthView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AuthView) {
            mvpView.showError(errorMessage)
        }
    }

    override fun toEnableSpinner(isEnable: Boolean) {
        val command: ViewCommand<AuthView> =
            ToEnableSpinnerCommand(
                isEnable
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (viewActions in views) {
            viewActions.toEnableSpinner(isEnable)
        }
        viewCommands.afterApply(command)
    }

    inner class ToEnableSpinnerCommand(val isEnable: Boolean) : ViewCommand<AuthView>("toEnableSpinner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AuthView) {
            mvpView.toEnableSpinner(isEnable)
        }
    }
}
