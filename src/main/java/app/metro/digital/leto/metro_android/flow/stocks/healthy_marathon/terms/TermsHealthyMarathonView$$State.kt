/*
 * Stands in for the view on the presenter's side: each call made through viewState becomes a
 * command, is queued by its strategy, is forwarded to every attached view, and is replayed to
 * views that attach later. Add-to-end-single commands keep only the newest of their kind, so
 * screen state such as loading, button enablement and the email survives view recreation;
 * one-execution commands such as errors, messages and navigation run once.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.terms

import app.metro.digital.leto.metro_android.flow.stocks.fasol.util.ValidationErrors

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `TermsHealthyMarathonView$$State` :
    MvpViewState<TermsHealthyMarathonView>(),
    TermsHealthyMarathonView {
    /**
     * Every method follows one pattern: beforeApply stores the command by its strategy before any
     * view is checked, so a call made with no view attached is replayed when one attaches;
     * afterApply then lets the strategy drop or keep the command once it has run.
     */
    override fun showError(msg: Int) {
        val command = ShowErrorCommand(msg)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches and receives it.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showLoading(true) then showLoading(false) leaves only the false command queued, so a
     * reattached view gets the final loading state.
     */
    override fun showLoading(isShow: Boolean) {
        val command = ShowLoadingCommand(isShow)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading(isShow)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation runs once for the attached view and is then removed from the queue.
     */
    override fun openHealthyMarathonDetailsFragment() {
        val command = OpenHealthyMarathonDetailsFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openHealthyMarathonDetailsFragment()
        }

        viewCommands.afterApply(command)
    }

    override fun showMessageError(errorType: ValidationErrors) {
        val command = ShowMessageErrorCommand(errorType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessageError(errorType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A new command of the same kind replaces the queued one, while error and success are
     * different kinds: error, success, error leaves success then error, replayed in that order.
     */
    override fun showEmailValidationSuccess() {
        val command = ShowEmailValidationSuccessCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmailValidationSuccess()
        }

        viewCommands.afterApply(command)
    }

    override fun setParticipateBtnEnable(isEnable: Boolean) {
        val command = SetParticipateBtnEnableCommand(isEnable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setParticipateBtnEnable(isEnable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null email is passed to the view unchanged and stored the same way.
     */
    override fun setEmail(userEmail: String?) {
        val command = SetEmailCommand(userEmail)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setEmail(userEmail)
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

    /**
     * Both showMessage overloads use the tag showMessage; the String one is told apart by its own
     * command class, ShowMessage1Command.
     */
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

    open inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<TermsHealthyMarathonView>("showMessage", OneExecutionStateStrategy::class.java) {
        /**
         * The queue calls apply when it replays this command to a view attached later.
         */
        override fun apply(mvpView: TermsHealthyMarathonView) {
            mvpView.showMessage(message)
        }
    }

    open inner class ShowMessageCommand(
        val resId: Int
    ) : ViewCommand<TermsHealthyMarathonView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TermsHealthyMarathonView) {
            mvpView.showMessage(resId)
        }
    }

    open inner class SetEmailCommand(
        val userEmail: String?
    ) : ViewCommand<TermsHealthyMarathonView>("setEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TermsHealthyMarathonView) {
            mvpView.setEmail(userEmail)
        }
    }

    open inner class SetParticipateBtnEnableCommand(
        val isEnable: Boolean
    ) : ViewCommand<TermsHealthyMarathonView>("setParticipateBtnEnable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TermsHealthyMarathonView) {
            mvpView.setParticipateBtnEnable(isEnable)
        }
    }

    open inner class ShowEmailValidationSuccessCommand : ViewCommand<TermsHealthyMarathonView>("showEmailValidationSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TermsHealthyMarathonView) {
            mvpView.showEmailValidationSuccess()
        }
    }

    open inner class ShowMessageErrorCommand(
        val errorType: ValidationErrors
    ) : ViewCommand<TermsHealthyMarathonView>("showMessageError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TermsHealthyMarathonView) {
            mvpView.showMessageError(errorType)
        }
    }

    open inner class OpenHealthyMarathonDetailsFragmentCommand : ViewCommand<TermsHealthyMarathonView>("openHealthyMarathonDetailsFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TermsHealthyMarathonView) {
            mvpView.openHealthyMarathonDetailsFragment()
        }
    }

    open inner class ShowLoadingCommand(
        val isShow: Boolean
    ) : ViewCommand<TermsHealthyMarathonView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TermsHealthyMarathonView) {
            mvpView.showLoading(isShow)
        }
    }

    open inner class ShowErrorCommand(
        val msg: Int
    ) : ViewCommand<TermsHealthyMarathonView>("showError", OneExecutionStateStrategy::class.java) {
        /**
         * Errors are one-execution, so a shown error is not repeated when the view is recreated.
         */
        override fun apply(mvpView: TermsHealthyMarathonView) {
            mvpView.showError(msg)
        }
    }
}
