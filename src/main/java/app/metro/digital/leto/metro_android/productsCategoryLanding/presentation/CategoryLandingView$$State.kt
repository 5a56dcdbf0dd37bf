/*
 * Moxy view state for CategoryLandingView. Each view method is wrapped in a command, recorded in
 * viewCommands under its strategy, and then forwarded to every attached view. When no view is
 * attached, the method returns right after recording, so the stored command is replayed when a
 * view attaches.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.presentation

import app.metro.digital.leto.metro_android.productsCategoryLanding.domain.model.LandingModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CategoryLandingView$$State` : MvpViewState<CategoryLandingView>(), CategoryLandingView {
    /**
     * Under AddToEndSingle the queue keeps only the latest showLanding command, so a reattached
     * view gets just the newest list.
     */
    inner class ShowLandingCommand(val landings: List<LandingModel>) : ViewCommand<CategoryLandingView>(
        "showLanding",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CategoryLandingView) {
            mvpView.showLanding(landings)
        }
    }

    override fun showLanding(landings: List<LandingModel>) {
        val command: ViewCommand<CategoryLandingView> =
            ShowLandingCommand(landings)
        // Recording comes before the view check so the command is kept while the view is detached.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLanding(landings)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<CategoryLandingView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CategoryLandingView) {
            mvpView.showMessage(resId)
        }
    }

    override fun showMessage(resId: Int) {
        val command: ViewCommand<CategoryLandingView> =
            ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(resId)
        }
        // Under the OneExecution strategy, afterApply removes the command, so a message already
        // shown to a view is not shown again on reattach.
        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads share the tag "showMessage", and this command carries the String
     * overload.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<CategoryLandingView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CategoryLandingView) {
            mvpView.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<CategoryLandingView> =
            ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }
}
