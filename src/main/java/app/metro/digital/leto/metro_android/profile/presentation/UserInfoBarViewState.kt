/*
 * Stands between the presenter and the attached UserInfoBarView objects. Each call wraps its
 * arguments in a command, records it in the command queue, forwards it to every attached view,
 * then lets the command's strategy settle it. AddToEndSingle commands stay queued, with an older
 * command of the same tag dropped, so a view that attaches later gets the latest items and loading
 * state. OneExecution commands are removed once applied, and a call made while no view is attached
 * is only queued.
 */
package app.metro.digital.leto.metro_android.profile.presentation

import app.metro.digital.leto.metro_android.profile.domain.entity.UserInfoBarItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `UserInfoBarView$$State` : MvpViewState<UserInfoBarView>(), UserInfoBarView {

    /**
     * The command holds the same list reference, so a replay passes that very list object to the
     * view.
     */
    override fun showItems(items: List<UserInfoBarItem>) {
        val command = ShowItemsCommand(items)
        viewCommands.beforeApply(command)
        // Returning before afterApply leaves the command queued, which lets a one-shot command
        // wait until a view attaches.
        if (hasNotView()) return
        views.forEach { view -> view.showItems(items) }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showLoading() }
        viewCommands.afterApply(command)
    }

    override fun showBonuses() {
        val command = ShowBonusesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showBonuses() }
        viewCommands.afterApply(command)
    }

    override fun showGenerateBlockMessage(error: Int) {
        val command = ShowGenerateBlockMessageCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showGenerateBlockMessage(error) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showMessage(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads share the "showMessage" tag, so the String form uses the separate
     * ShowMessage1Command class.
     */
    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<UserInfoBarView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UserInfoBarView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<UserInfoBarView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UserInfoBarView) {
            mvpView.showMessage(resId)
        }
    }

    inner class ShowGenerateBlockMessageCommand(val error: Int) :
        ViewCommand<UserInfoBarView>("showGenerateBlockMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UserInfoBarView) {
            mvpView.showGenerateBlockMessage(error)
        }
    }

    inner class ShowBonusesCommand : ViewCommand<UserInfoBarView>("showBonuses", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UserInfoBarView) {
            mvpView.showBonuses()
        }
    }

    inner class ShowLoadingCommand : ViewCommand<UserInfoBarView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UserInfoBarView) {
            mvpView.showLoading()
        }
    }

    /**
     * The "showItems" tag makes a new call replace any queued items command instead of stacking on
     * it.
     */
    inner class ShowItemsCommand(val items: List<UserInfoBarItem>) : ViewCommand<UserInfoBarView>("showItems", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UserInfoBarView) {
            mvpView.showItems(items)
        }
    }
}
