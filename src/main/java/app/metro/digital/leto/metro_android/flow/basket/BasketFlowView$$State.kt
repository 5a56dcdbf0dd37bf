/*
 * Moxy view state for the basket flow. Each call becomes a command that is recorded, applied to
 * every attached view, and then handled again by its strategy. Because every command here uses
 * OneExecution, a call made while no view is attached is held and delivered once a view attaches.
 */
package app.metro.digital.leto.metro_android.flow.basket

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `BasketFlowView$$State` :
    MvpViewState<BasketFlowView>(),
    BasketFlowView {

    override fun openBasketFragment(isAuthorized: Boolean) {
        val command = OpenBasketFragmentCommand(isAuthorized)
        viewCommands.beforeApply(command)
        // When no view is attached, the method returns before afterApply. The command stays queued
        // and is replayed to the next view that attaches.
        if (hasNotView()) return
        views.forEach { it.openBasketFragment(isAuthorized) }
        // Under OneExecution, afterApply removes the command, so a view that attaches later does
        // not see it again.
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

    /**
     * Both showMessage overloads share the tag "showMessage". This class carries the String
     * variant, and ShowMessageCommand carries the resource id.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<BasketFlowView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: BasketFlowView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<BasketFlowView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: BasketFlowView) {
            mvpView.showMessage(resId)
        }
    }

    inner class OpenBasketFragmentCommand(val isAuthorized: Boolean) :
        ViewCommand<BasketFlowView>(
            "openBasketFragment",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: BasketFlowView) {
            mvpView.openBasketFragment(isAuthorized)
        }
    }
}
