/*
 * Records each view call as a command and forwards it to every attached view. Each method passes
 * its command to viewCommands.beforeApply first, so the strategy keeps it even when no view is
 * attached, and it can be replayed when a view attaches. afterApply runs only after the live views
 * were called. Text uses AddToEndSingleStrategy, keeping only the latest text, while close uses
 * OneExecutionStateStrategy so it is not replayed after running once.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupon_conditions

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by this generated class name.
open class `CouponConditionsView$$State` : MvpViewState<CouponConditionsView>(),
    CouponConditionsView {

    /**
     * apply is what runs when the stored command is replayed onto a view that attaches later.
     */
    inner class ShowDisclaimerTextCommand(val text: String) :
        ViewCommand<CouponConditionsView>("showDisclaimerText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CouponConditionsView) {
            mvpView.showDisclaimerText(text)
        }
    }

    override fun showDisclaimerText(text: String) {
        val viewCommand = ShowDisclaimerTextCommand(text)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.showDisclaimerText(text) }

        viewCommands.afterApply(viewCommand)
    }

    inner class CloseCommand :
        ViewCommand<CouponConditionsView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CouponConditionsView) {
            mvpView.close()
        }
    }

    override fun close() {
        val viewCommand = CloseCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.close() }

        viewCommands.afterApply(viewCommand)
    }
}
