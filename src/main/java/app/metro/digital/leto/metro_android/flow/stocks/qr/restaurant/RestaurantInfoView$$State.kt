/*
 * Records each showMessage call as a command before forwarding it to every attached view, so Moxy
 * can replay it to views that attach later. With no view attached the call is only recorded. The
 * command uses SingleStateStrategy, which in Moxy replaces all queued commands with this one.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.restaurant

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SingleStateStrategy

open class `RestaurantInfoView$$State` : MvpViewState<RestaurantInfoView>(), RestaurantInfoView {

    override fun showMessage(msg: String) {
        val command = ShowMessageCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views)
            view.showMessage(msg)

        viewCommands.afterApply(command)
    }


    inner class ShowMessageCommand(val msg: String)
        : ViewCommand<RestaurantInfoView>("showMessage", SingleStateStrategy::class.java) {
        override fun apply(mvpView: RestaurantInfoView) {
            mvpView.showMessage(msg)
        }
    }
}
