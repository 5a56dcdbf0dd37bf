/*
 * Records each call to MyMarathonOrdersView as a ViewCommand and forwards it to every attached
 * view. Each method builds a command, passes it to viewCommands.beforeApply, calls the method on
 * all views and then calls afterApply. The strategy class named in each command decides what is
 * kept for views that attach later. AddToEndSingle keeps only the newest command of that type.
 * OneExecution keeps a command until it has been applied once and then drops it.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.orders

import app.metro.digital.leto.metro_android.retrofit.response.MarathonPurchasesResult

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `MyMarathonOrdersView$$State` : MvpViewState<MyMarathonOrdersView>(),
MyMarathonOrdersView {

    override fun showError(msg: Int) {
        val command = ShowErrorCommand(msg)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply. A OneExecution command such as an error therefore stays
        // queued and is delivered to the next view that attaches.
        if (hasNotView()) {
            return
        }
        for (view: MyMarathonOrdersView in views) {
            view.showError(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading( isShow: Boolean ) {
        val command = ShowLoadingCommand(isShow)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view: MyMarathonOrdersView in views) {
            view.showLoading(isShow)
        }
        viewCommands.afterApply(command)
    }

    override fun setPurchasesList( list: ArrayList<MarathonPurchasesResult> ) {
        val command = SetPurchasesListCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view: MyMarathonOrdersView in views) {
            view.setPurchasesList(list)
        }
        viewCommands.afterApply(command)
    }

    override fun showEmptyWarning() {
        val command = ShowEmptyWarningCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view: MyMarathonOrdersView in views) {
            view.showEmptyWarning()
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view: MyMarathonOrdersView in views) {
            view.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view: MyMarathonOrdersView in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand but is a separate class: this one
     * carries text, and the other carries a resource id.
     */
    inner class ShowMessage1Command(val message: String) :
    ViewCommand<MyMarathonOrdersView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MyMarathonOrdersView) {
            mvpView.showMessage(message)
        }

    }

    inner class ShowMessageCommand(val resId: Int) :
    ViewCommand<MyMarathonOrdersView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MyMarathonOrdersView) {
            mvpView.showMessage(resId)
        }

    }

    /**
     * This command and SetPurchasesListCommand are different types, so both can stay queued and
     * are replayed in call order. The later one decides what is visible.
     */
    inner class ShowEmptyWarningCommand :
    ViewCommand<MyMarathonOrdersView>(
        "showEmptyWarning",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MyMarathonOrdersView) {
            mvpView.showEmptyWarning()
        }

    }

    /**
     * Stores the list object it was given and replays that same object to views that attach later.
     */
    inner class SetPurchasesListCommand(val list: ArrayList<MarathonPurchasesResult>) :
    ViewCommand<MyMarathonOrdersView>(
        "setPurchasesList",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MyMarathonOrdersView) {
            mvpView.setPurchasesList(list)
        }

    }

    /**
     * Only the newest loading command survives: after true and then false, a reattached view
     * receives just false.
     */
    inner class ShowLoadingCommand(val isShow: Boolean) :
    ViewCommand<MyMarathonOrdersView>(
        "showLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MyMarathonOrdersView) {
            mvpView.showLoading(isShow)
        }

    }

    /**
     * Runs once. If no view is attached, it waits in the queue until one is, and then it is
     * removed.
     */
    inner class ShowErrorCommand(val msg: Int) :
    ViewCommand<MyMarathonOrdersView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MyMarathonOrdersView) {
            mvpView.showError(msg)
        }

    }
}
