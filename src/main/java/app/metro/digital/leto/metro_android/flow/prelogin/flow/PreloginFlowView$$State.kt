/*
 * Implements PreloginFlowView as a Moxy view state that records each call as a command and
 * forwards it to every attached view. Each method wraps its arguments in a command and hands it to
 * viewCommands.beforeApply, which queues it according to its strategy. If no view is attached, the
 * method returns early so the queued command can be replayed later; otherwise it calls every view
 * and then afterApply. The navigation commands use AddToEndStrategy and stay queued, while the
 * message commands use OneExecutionStateStrategy and are dropped after one run.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.flow

import app.metro.digital.leto.metro_android.shipping.presentation.model.MethodPickerArgs

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `PreloginFlowView$$State` : MvpViewState<PreloginFlowView>(), PreloginFlowView {
    override fun openFavoriteStoreSelectAfterStart(isNew: Boolean, args: MethodPickerArgs) {
        val command = OpenFavoriteStoreSelectAfterStartCommand(isNew, args)
        // beforeApply must run before the hasNotView check, or a call made while no view is
        // attached would be lost.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.openFavoriteStoreSelectAfterStart(isNew, args) }
        viewCommands.afterApply(command)
    }

    override fun openShippingMethodPicker(isNew: Boolean, args: MethodPickerArgs) {
        val command = OpenShippingMethodPickerCommand(isNew, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.openShippingMethodPicker(isNew, args) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // The two showMessage overloads share the tag "showMessage" but use separate command
        // classes, one for a text and one for a resource id.
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * Replays the call with its captured arguments when the view state restores a newly attached
     * view.
     */
    inner class OpenFavoriteStoreSelectAfterStartCommand(
        val isNew: Boolean,
        val args: MethodPickerArgs,
    ) : ViewCommand<PreloginFlowView>(
        "openFavoriteStoreSelectAfterStart", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: PreloginFlowView) {
            mvpView.openFavoriteStoreSelectAfterStart(isNew, args)
        }
    }

    inner class OpenShippingMethodPickerCommand(
        val isNew: Boolean,
        val args: MethodPickerArgs,
    ) : ViewCommand<PreloginFlowView>(
        "openShippingMethodPicker", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: PreloginFlowView) {
            mvpView.openShippingMethodPicker(isNew, args)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<PreloginFlowView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreloginFlowView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<PreloginFlowView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreloginFlowView) {
            mvpView.showMessage(resId)
        }
    }
}
