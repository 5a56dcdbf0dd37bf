/*
 * Records each view call as a command in Moxy's view state, forwards it to every attached view,
 * and keeps or drops it according to its strategy so views attached later see the right history.
 * Each override builds a command, hands it to viewCommands.beforeApply, returns early when no view
 * is attached, then calls every view and finishes with afterApply. Picker calls use
 * AddToEndStrategy and stay queued for replay; both message variants use OneExecutionStateStrategy
 * and are delivered once.
 */
package app.metro.digital.leto.metro_android.flow.home.flow

import app.metro.digital.leto.metro_android.shipping.presentation.model.MethodPickerArgs
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `HomeFlowView$$State` : MvpViewState<HomeFlowView>(), HomeFlowView {

    inner class OpenShippingMethodPickerCommand(
        val isNew: Boolean,
        val args: MethodPickerArgs
    ) : ViewCommand<HomeFlowView>(
        "openShippingMethodPicker",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: HomeFlowView) =
            mvpView.openShippingMethodPicker(isNew, args)
    }

    override fun openShippingMethodPicker(
        isNew: Boolean,
        args: MethodPickerArgs
    ) {
        OpenShippingMethodPickerCommand(isNew, args).apply {
            viewCommands.beforeApply(this)

            // With no view attached the command is already stored by beforeApply, so returning
            // here defers it until a view attaches and the command is replayed through apply.
            if (hasNotView()) return

            views.forEach { view ->
                view.openShippingMethodPicker(isNew, args)
            }

            viewCommands.afterApply(this)
        }
    }

    inner class ShowMessageCommand(
        val resId: Int
    ) : ViewCommand<HomeFlowView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: HomeFlowView) {
            mvpView.showMessage(resId)
        }
    }

    override fun showMessage(resId: Int) {
        ShowMessageCommand(resId).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showMessage(resId) }

            viewCommands.afterApply(this)
        }
    }

    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<HomeFlowView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: HomeFlowView) {
            mvpView.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        ShowMessage1Command(message).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showMessage(message) }

            viewCommands.afterApply(this)
        }
    }
}
