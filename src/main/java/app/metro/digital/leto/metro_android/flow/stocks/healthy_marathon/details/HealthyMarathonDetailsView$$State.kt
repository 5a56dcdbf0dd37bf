/*
 * Moxy view state for the marathon details screen. Each view method becomes a ViewCommand, which
 * is recorded in viewCommands and then forwarded to every attached view. Every method follows the
 * same order: build the command, call beforeApply so the queue records it under its strategy,
 * return early if no view is attached, otherwise call each view, and finish with afterApply. The
 * five screen methods use AddToEndSingleStrategy, so only the latest command of each name is
 * replayed. Both showMessage overloads use OneExecutionStateStrategy, so each message is delivered
 * once.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.details

import app.metro.digital.leto.metro_android.flow.stocks.main.interactor.model.CouponWrapperModel
import app.metro.digital.leto.metro_android.retrofit.response.Content

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `HealthyMarathonDetailsView$$State` : MvpViewState<HealthyMarathonDetailsView>(),
    HealthyMarathonDetailsView {

    override fun showCoupons(marathonCoupons: List<CouponWrapperModel>) {
        val command = ShowCouponsCommand(marathonCoupons)

        viewCommands.beforeApply(command)

        // With no view attached, the early return skips afterApply. The queued command is applied
        // when a view next attaches.
        if (hasNotView()) return

        views.forEach {
            it.showCoupons(marathonCoupons)
        }

        viewCommands.afterApply(command)
    }

    /**
     * On reattach the view is replayed with the list captured here. apply uses !!, so a null view
     * throws.
     */
    inner class ShowCouponsCommand(
        val marathonCoupons: List<CouponWrapperModel>
    ) : ViewCommand<HealthyMarathonDetailsView>(
        "showCoupons",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: HealthyMarathonDetailsView?) {
            mvpView!!.showCoupons(marathonCoupons)
        }
    }

    override fun showCouponsLoading(enable: Boolean) {
        val command = ShowCouponsLoadingCommand(enable)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showCouponsLoading(enable)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowCouponsLoadingCommand(
        val enable: Boolean
    ) : ViewCommand<HealthyMarathonDetailsView>(
        "showCouponsLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: HealthyMarathonDetailsView?) {
            mvpView!!.showCouponsLoading(enable)
        }
    }

    override fun showEmptyCoupon() {
        val command = ShowEmptyCouponCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showEmptyCoupon()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowEmptyCouponCommand : ViewCommand<HealthyMarathonDetailsView>(
        "showEmptyCoupon",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: HealthyMarathonDetailsView?) {
            mvpView!!.showEmptyCoupon()
        }
    }

    override fun setProgress(points: Int) {
        val command = SetProgressCommand(points)

        viewCommands.beforeApply(command)

        // Only the newest points value stays queued, so a reattached view sees the last progress
        // rather than every update.
        if (hasNotView()) return

        views.forEach {
            it.setProgress(points)
        }

        viewCommands.afterApply(command)
    }

    inner class SetProgressCommand(
        val points: Int
    ) : ViewCommand<HealthyMarathonDetailsView>(
        "setProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: HealthyMarathonDetailsView?) {
            mvpView!!.setProgress(points)
        }
    }

    override fun setMarathonDetails(content: Content) {
        val command = SetMarathonDetailsCommand(content)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setMarathonDetails(content)
        }


        viewCommands.afterApply(command)
    }


    inner class SetMarathonDetailsCommand(    val content: Content ) : ViewCommand<HealthyMarathonDetailsView>(
        "setMarathonDetails",AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: HealthyMarathonDetailsView?) {
            mvpView!!.setMarathonDetails(content)
        }
    }

    /**
     * This override is inherited through BaseMvpView. Once views have received the message,
     * afterApply removes the one-execution command, so it is not replayed.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<HealthyMarathonDetailsView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: HealthyMarathonDetailsView?) {
            mvpView!!.showMessage(resId)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command shares the showMessage tag with ShowMessageCommand. Because both are
     * one-execution, neither replaces the other in the queue.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<HealthyMarathonDetailsView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: HealthyMarathonDetailsView?) {
            mvpView!!.showMessage(message)
        }
    }
}
