/*
 * Moxy view state that stands between the presenter and its views. Each view method builds a
 * command and records it via viewCommands.beforeApply under the command's strategy. It then
 * forwards the call to every attached view and finishes with afterApply. With no view attached,
 * the command stays recorded and is later replayed through its apply method. AddToEndSingle
 * commands replace any earlier command with the same tag and stay queued for reattach.
 * OneExecution commands are removed once applied.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.spindrum

import app.metro.digital.leto.metro_android.models.airagency.response.PrizeInfoBlackFridayModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SpinBlackFridayView$$State` : MvpViewState<SpinBlackFridayView>(), SpinBlackFridayView {

    override fun showAlneDorDialogFragment() {
        val command = ShowAlneDorDialogFragmentCommand()
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a OneExecution command stays queued and runs when a
        // view next attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showAlneDorDialogFragment()
        }

        viewCommands.afterApply(command)
    }

    override fun showNotWinnerMessage() {
        val command = ShowNotWinnerMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNotWinnerMessage()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null prize is recorded and forwarded unchanged.
     */
    override fun showPrize(text: PrizeInfoBlackFridayModel?) {
        val command = ShowPrizeCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPrize(text)
        }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }

    override fun reopenBlackFriday() {
        val command = ReopenBlackFridayCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.reopenBlackFriday()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The resource-id overload and the String overload both use the tag "showMessage" but have
     * separate command classes.
     */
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
     * The "1" suffix only separates this class from the resId overload's command. The two share a
     * tag and a strategy.
     */
    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<SpinBlackFridayView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: SpinBlackFridayView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(
        val resId: Int
    ) : ViewCommand<SpinBlackFridayView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: SpinBlackFridayView) {
            mvpView.showMessage(resId)
        }
    }

    inner class ReopenBlackFridayCommand : ViewCommand<SpinBlackFridayView>(
        "reopenBlackFriday",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: SpinBlackFridayView) {
            mvpView.reopenBlackFriday()
        }
    }

    inner class ShowErrorCommand : ViewCommand<SpinBlackFridayView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: SpinBlackFridayView) {
            mvpView.showError()
        }
    }

    /**
     * Uses AddToEndSingle, so the latest prize is replayed to a reattached view. A later showPrize
     * replaces it, but a showNotWinnerMessage does not, because its tag differs.
     */
    inner class ShowPrizeCommand(
        val text: PrizeInfoBlackFridayModel?
    ) : ViewCommand<SpinBlackFridayView>(
        "showPrize",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: SpinBlackFridayView) {
            mvpView.showPrize(text)
        }
    }

    /**
     * Its tag differs from showPrize's, so if both were shown each stays queued and they replay in
     * the order recorded.
     */
    inner class ShowNotWinnerMessageCommand : ViewCommand<SpinBlackFridayView>(
        "showNotWinnerMessage",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: SpinBlackFridayView) {
            mvpView.showNotWinnerMessage()
        }
    }

    /**
     * Uses OneExecution, so the dialog opens once and is not reopened when the view reattaches.
     */
    inner class ShowAlneDorDialogFragmentCommand : ViewCommand<SpinBlackFridayView>(
        "showAlneDorDialogFragment",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: SpinBlackFridayView) {
            mvpView.showAlneDorDialogFragment()
        }
    }

}
