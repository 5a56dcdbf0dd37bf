/*
 * Buffers and forwards every MastercardMainView call the presenter makes, so a view that attaches
 * late or is recreated still gets the screen state. Each override wraps its arguments in a
 * matching inner ViewCommand, registers it with viewCommands, then calls every attached view and
 * reports completion; the command's strategy decides what stays queued for replay. AddToEndSingle
 * commands keep only the latest of their kind, while OneExecution commands (errors and messages)
 * are dropped once delivered.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.mastercard

import app.metro.digital.leto.metro_android.models.corezoidmodels.received.mastercard.purchases.Result

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `MastercardMainView$$State` : MvpViewState<MastercardMainView>(),
    MastercardMainView {

    /**
     * Lifecycle commands use AddToEndSingle, so while the view is detached the latest onStart,
     * onStop and onDestroy are each kept and replayed on reattach in the order they were last
     * issued.
     */
    inner class OnStartCommand :
        ViewCommand<MastercardMainView>(
            "onStart",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MastercardMainView) {
            mvpView.onStart()
        }
    }

    inner class OnDestroyCommand :
        ViewCommand<MastercardMainView>(
            "onDestroy",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MastercardMainView) {
            mvpView.onDestroy()
        }
    }

    inner class OnStopCommand :
        ViewCommand<MastercardMainView>(
            "onStop",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MastercardMainView) {
            mvpView.onStop()
        }
    }

    /**
     * Holds the arguments so a replay shows the same progress; a later showProgress replaces this
     * command in the queue rather than adding another.
     */
    inner class ShowProgressCommand(val bonusAmount: Int, val userLevel: Int) :
        ViewCommand<MastercardMainView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MastercardMainView) {
            mvpView.showProgress(bonusAmount, userLevel)
        }
    }

    inner class ShowEmptyCheckCommand :
        ViewCommand<MastercardMainView>("showEmptyCheck", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MastercardMainView) {
            mvpView.showEmptyCheck()
        }
    }

    inner class HideEmptyCheckCommand :
        ViewCommand<MastercardMainView>("hideEmptyCheck", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MastercardMainView) {
            mvpView.hideEmptyCheck()
        }
    }

    /**
     * Uses OneExecution, so the error reaches the views attached at call time, or the first view
     * to attach afterwards, and is then removed.
     */
    inner class ShowErrorCommand(val msgRes: Int) :
        ViewCommand<MastercardMainView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MastercardMainView) {
            mvpView.showError(msgRes)
        }
    }

    inner class ShowLoadingListCommand(val show: Boolean) :
        ViewCommand<MastercardMainView>("showLoadingList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MastercardMainView) {
            mvpView.showLoadingList(show)
        }
    }

    inner class EnableSpinnerScreenCommand(val show: Boolean) :
        ViewCommand<MastercardMainView>("enableSpinnerScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MastercardMainView) {
            mvpView.enableSpinnerScreen(show)
        }
    }

    /**
     * Keeps a reference to the list passed in, not a copy, so changes made to that list later show
     * up when the command is replayed.
     */
    inner class ShowListCheckCommand(val list: ArrayList<Result>) :
        ViewCommand<MastercardMainView>("showListCheck", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MastercardMainView) {
            mvpView.showListCheck(list)
        }
    }

    inner class ShowMastercardInfoCommand(val mastercardInfo: MastercardInfoModel) :
        ViewCommand<MastercardMainView>("showMastercardInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MastercardMainView) {
            mvpView.showMastercardInfo(mastercardInfo)
        }
    }

    /**
     * Carries the Int overload of showMessage, which comes from BaseMvpView since this interface
     * does not declare it; the String overload uses ShowMessage1Command with the same tag.
     */
    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<MastercardMainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MastercardMainView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Forwards the String overload of showMessage; its field holds the text itself rather than a
     * resource id.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<MastercardMainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MastercardMainView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Pattern for every override: beforeApply queues the command by its strategy first, so it is
     * kept even when no view is attached and the early return skips delivery; afterApply runs only
     * after all views got the call.
     */
    override fun onStart() {
        val command = OnStartCommand()
        viewCommands.beforeApply(command)

        // With no view attached, delivery is skipped and the queued command is left for a later
        // attach.
        if (hasNotView()) return

        for (view in views) {
            view.onStart()
        }

        // For OneExecution commands this is the step that drops the command from the queue; for
        // AddToEndSingle it leaves it queued.
        viewCommands.afterApply(command)
    }

    override fun onDestroy() {
        val command = OnDestroyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onDestroy()
        }

        viewCommands.afterApply(command)
    }

    override fun onStop() {
        val command = OnStopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onStop()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(bonusAmount: Int, userLevel: Int) {
        val command = ShowProgressCommand(bonusAmount, userLevel)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(bonusAmount, userLevel)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmptyCheck() {
        val command = ShowEmptyCheckCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmptyCheck()
        }

        viewCommands.afterApply(command)
    }

    override fun hideEmptyCheck() {
        val command = HideEmptyCheckCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideEmptyCheck()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(msgRes: Int) {
        val command = ShowErrorCommand(msgRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(msgRes)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: showLoadingList(true) then showLoadingList(false) while detached leaves only the
     * false command, so a reattached view does not show the loading indicator.
     */
    override fun showLoadingList(show: Boolean) {
        val command = ShowLoadingListCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoadingList(show)
        }

        viewCommands.afterApply(command)
    }

    override fun enableSpinnerScreen(show: Boolean) {
        val command = EnableSpinnerScreenCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableSpinnerScreen(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showListCheck(list: ArrayList<Result>) {
        val command = ShowListCheckCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showListCheck(list)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The model reference is stored in the command, so replay hands the view the same
     * MastercardInfoModel instance.
     */
    override fun showMastercardInfo(mastercardInfo: MastercardInfoModel) {
        val command = ShowMastercardInfoCommand(mastercardInfo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMastercardInfo(mastercardInfo)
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

    /**
     * Delivers the text unchanged to each attached view; like the Int overload it is not replayed
     * once delivered.
     */
    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }
}
