/*
 * Gives the presenter a ShippingRouterView that queues calls for real views. Each method wraps its
 * call in a ViewCommand and passes it to viewCommands.beforeApply. It then forwards the call to
 * every attached view and finishes with afterApply, letting the command's strategy decide what
 * stays queued. Open commands use AddToEndSingleStrategy, so only the latest one with a given tag
 * is kept and replayed to views that attach later. Message commands use OneExecutionStateStrategy:
 * they stay queued only until they have run once.
 */
package app.metro.digital.leto.metro_android.flow.shipping

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `ShippingRouterView$$State` : MvpViewState<ShippingRouterView>(), ShippingRouterView {

    override fun openNewShippingMethod() {
        val command = OpenNewShippingMethodCommand()
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped, so the command stays queued from
        // beforeApply and runs when a view attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openNewShippingMethod()
        }

        viewCommands.afterApply(command)
    }

    override fun openOldShippingMethod() {
        val command = OpenOldShippingMethodCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openOldShippingMethod()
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

    /**
     * Both message overloads share the "showMessage" tag and differ only in payload, a String here
     * and a resource id below.
     */
    open inner class ShowMessage1Command(@JvmField val message: String) :
        ViewCommand<ShippingRouterView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ShippingRouterView) {
            mvpView.showMessage(message)
        }
    }

    open inner class ShowMessageCommand(@JvmField val resId: Int) :
        ViewCommand<ShippingRouterView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ShippingRouterView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Under AddToEndSingleStrategy a new openOldShippingMethod replaces a queued one with the same
     * tag. openNewShippingMethod has its own tag, so both commands can sit in the queue together.
     */
    open inner class OpenOldShippingMethodCommand :
        ViewCommand<ShippingRouterView>("openOldShippingMethod", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShippingRouterView) {
            mvpView.openOldShippingMethod()
        }
    }

    open inner class OpenNewShippingMethodCommand :
        ViewCommand<ShippingRouterView>("openNewShippingMethod", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ShippingRouterView) {
            mvpView.openNewShippingMethod()
        }
    }
}
