/*
 * Moxy view state for PriceGuaranteeTabsView: each method queues a command, forwards the call to
 * every attached view, then lets the command's strategy decide whether it stays queued. Spinner
 * and message commands use the one-execution strategy and are removed after delivery. Banner
 * commands use add-to-end-single, so the most recent list is kept and replayed to each view that
 * attaches later.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.pager

import app.metro.digital.leto.metro_android.priceguarantee.domain.model.Banner
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PriceGuaranteeTabsView$$State` : MvpViewState<PriceGuaranteeTabsView>(), PriceGuaranteeTabsView {
    override fun enableSpinner() {
        val command = EnableSpinnerCommand()
        viewCommands.beforeApply(command)

        // Returning here leaves the command queued for the next view that attaches.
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

    override fun setBanners(banners: List<Banner>) {
        val command = SetBannersCommand(banners)
        // The add-to-end-single strategy removes any earlier setBanners command before appending
        // this one, so the queue holds at most one banner list: calls with list A and then list B
        // leave only B to replay.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setBanners(banners) }

        // This strategy keeps the command after delivery, so a view that detaches and attaches
        // again gets the banners back.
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

    inner class EnableSpinnerCommand : ViewCommand<PriceGuaranteeTabsView> (
        "enableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeTabsView) {
            mvpView.enableSpinner()
        }
    }

    inner class DisableSpinnerCommand : ViewCommand<PriceGuaranteeTabsView> (
        "disableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeTabsView) {
            mvpView.disableSpinner()
        }
    }

    /**
     * Keeps the list it was given and passes it unchanged to the view on replay.
     */
    inner class SetBannersCommand (val banners: List<Banner>) : ViewCommand<PriceGuaranteeTabsView> (
        "setBanners", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeTabsView) {
            mvpView.setBanners(banners)
        }
    }

    inner class ShowErrorMessageCommand : ViewCommand<PriceGuaranteeTabsView> (
        "showErrorMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeTabsView) {
            mvpView.showErrorMessage()
        }
    }

    inner class ShowMessageCommand (val resId: Int) : ViewCommand<PriceGuaranteeTabsView> (
        "showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeTabsView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Shares the "showMessage" tag with the Int variant, but removal after delivery is per
     * instance, so neither variant cancels the other.
     */
    inner class ShowMessage1Command (val message: String) : ViewCommand<PriceGuaranteeTabsView> (
        "showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceGuaranteeTabsView) {
            mvpView.showMessage(message)
        }
    }
}
