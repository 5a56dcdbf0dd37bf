/*
 * Moxy view state that sits between the presenter and any attached PriceGuaranteeTabsBlankView, so
 * that commands sent while no view is attached are not lost. Each interface method wraps its call
 * in a ViewCommand, lets the command queue record it, forwards the call to every attached view and
 * then lets the queue drop it. Every command here uses the one-execution strategy, so a command
 * issued with no view attached waits in the queue and is replayed once to the next view that
 * attaches.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.pager

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PriceGuaranteeTabsBlankView$$State` : MvpViewState<PriceGuaranteeTabsBlankView>(), PriceGuaranteeTabsBlankView {
    /**
     * Every override follows the same order: record the command, return early if no view is
     * attached, call each view, then let the strategy clean up. Skipping beforeApply would lose
     * the call for views that attach later.
     */
    override fun showNeedLogin() {
        val command = ShowNeedLoginCommand()
        // For the one-execution strategy this appends the command to the queue, so the command
        // survives if the next check returns early.
        viewCommands.beforeApply(command)

        // With no attached view the command stays queued and is not dropped here.
        if (hasNotView()) return

        views.forEach { it.showNeedLogin() }

        // Removes the command from the queue after delivery, so a view that attaches later does
        // not receive the same one-shot event again, such as opening the refund screen a second
        // time.
        viewCommands.afterApply(command)
    }

    override fun openPriceGuaranteeYourIdentityFragment() {
        val command = OpenPriceGuaranteeYourIdentityFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openPriceGuaranteeYourIdentityFragment() }

        viewCommands.afterApply(command)
    }

    override fun openMakeRequestForRefundFragment() {
        val command = OpenMakeRequestForRefundFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMakeRequestForRefundFragment() }

        viewCommands.afterApply(command)
    }

    override fun openPriceGuaranteeUnavailableFragment(isTradecenterEligible:Boolean) {
        // The flag is captured in the command, so a later replay passes the same value the
        // presenter sent.
        val command = OpenPriceGuaranteeUnavailableFragmentCommand(isTradecenterEligible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openPriceGuaranteeUnavailableFragment(isTradecenterEligible )}

        viewCommands.afterApply(command)
    }

    override fun enableSpinner() {
        val command = EnableSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.enableSpinner() }

        viewCommands.afterApply(command)
    }

    override fun disableSpinner() {
        val command = DisableSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.disableSpinner() }

        viewCommands.afterApply(command)
    }

    override fun showErrorMessage() {
        val command = ShowErrorMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErrorMessage() }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        // Each message overload builds its own command class, so a queued command calls the
        // matching overload on replay.
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(resId) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command class stores the call's arguments and repeats the call on a given view
     * when the queue replays it; the string passed up is the command's tag and the class is its
     * strategy.
     */
    inner class ShowNeedLoginCommand : ViewCommand<PriceGuaranteeTabsBlankView> (
        "showNeedLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeTabsBlankView) {
            mvpView.showNeedLogin()
        }
    }

    inner class OpenPriceGuaranteeYourIdentityFragmentCommand : ViewCommand<PriceGuaranteeTabsBlankView> (
        "openPriceGuaranteeYourIdentityFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeTabsBlankView) {
            mvpView.openPriceGuaranteeYourIdentityFragment()
        }
    }

    inner class OpenMakeRequestForRefundFragmentCommand : ViewCommand<PriceGuaranteeTabsBlankView> (
        "openMakeRequestForRefundFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeTabsBlankView) {
            mvpView.openMakeRequestForRefundFragment()
        }
    }

    inner class OpenPriceGuaranteeUnavailableFragmentCommand(val isTradecenterEligible:Boolean) : ViewCommand<PriceGuaranteeTabsBlankView> (
        "openPriceGuaranteeUnavailableFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeTabsBlankView) {
            mvpView.openPriceGuaranteeUnavailableFragment(isTradecenterEligible)
        }
    }

    inner class EnableSpinnerCommand : ViewCommand<PriceGuaranteeTabsBlankView> (
        "enableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeTabsBlankView) {
            mvpView.enableSpinner()
        }
    }

    inner class DisableSpinnerCommand : ViewCommand<PriceGuaranteeTabsBlankView> (
        "disableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeTabsBlankView) {
            mvpView.disableSpinner()
        }
    }

    inner class ShowErrorMessageCommand : ViewCommand<PriceGuaranteeTabsBlankView> (
        "showErrorMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeTabsBlankView) {
            mvpView.showErrorMessage()
        }
    }

    inner class ShowMessageCommand (val resId: Int) : ViewCommand<PriceGuaranteeTabsBlankView> (
        "showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeTabsBlankView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Tagged "showMessage" like the Int variant, but the one-execution strategy adds and removes
     * each instance on its own, so neither variant cancels the other.
     */
    inner class ShowMessage1Command (val message: String) : ViewCommand<PriceGuaranteeTabsBlankView> (
        "showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeTabsBlankView) {
            mvpView.showMessage(message)
        }
    }

}
