/*
 * Serves as the presenter's viewState between presenter and fragment. Each view call becomes a
 * command object, is recorded in viewCommands, and is sent to every attached view. Moxy replays
 * the recorded commands to views that attach later. Each command's tag equals its method name,
 * which lets the strategy find earlier entries for the same method.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `BbqOrdersView$$State` : MvpViewState<BbqOrdersView>(), BbqOrdersView {

    override fun showLoading(enable: Boolean) {
        val command = ShowLoadingCommand(enable)
        // beforeApply records the command even when no view is attached, so it can be replayed
        // later. Under AddToEndSingleStrategy an earlier showLoading entry is dropped:
        // showLoading(true) followed by showLoading(false) leaves only the false command.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showLoading(enable)
        }

        // This is the strategy's after-delivery hook. It is skipped when no view is attached,
        // because the early return leaves the command only recorded.
        viewCommands.afterApply(command)
    }

    override fun showNoPurchasesMsg() {
        val command = ShowNoPurchasesMsgCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showNoPurchasesMsg()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(msg: String) {
        val command = ShowErrorCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val enable: Boolean) : ViewCommand<BbqOrdersView>(
        "showLoading", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: BbqOrdersView) {
            mvpView.showLoading(enable)
        }
    }

    inner class ShowNoPurchasesMsgCommand : ViewCommand<BbqOrdersView>(
        "showNoPurchasesMsg", AddToEndSingleStrategy::class.java
    ){
        override fun apply(mvpView: BbqOrdersView) {
            mvpView.showNoPurchasesMsg()
        }
    }

    inner class ShowErrorCommand(val msg: String) : ViewCommand<BbqOrdersView>(
        "showError", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: BbqOrdersView) {
            mvpView.showError(msg)
        }
    }
}
