/*
 * Keeps the coupon slider screen's state for the Moxy library by recording each presenter call as
 * a command in viewCommands and forwarding it to every attached view. Each override follows the
 * same order: beforeApply queues the command, the method returns early when no view is attached,
 * then the call reaches the views and afterApply runs. AddToEndSingle commands stay queued,
 * keeping only the latest one per tag, and are replayed to views that attach later. OneExecution
 * commands are removed once applied.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.view

import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.model.CouponViewData

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state class by this name
class `CouponSliderView$$State` : MvpViewState<CouponSliderView>(), CouponSliderView {

    /**
     * Runs once: after showCouponConditions reaches a view, afterApply drops this command, so a
     * view that attaches later never sees it.
     */
    inner class ShowCouponConditionsCommand(
        val disclaimer: String
    ) : ViewCommand<CouponSliderView>("showCouponConditions", OneExecutionStateStrategy::class.java) {
        /**
         * Non-null assertion: apply expects a view, so calling it with null throws.
         */
        override fun apply(mvpView: CouponSliderView?) = mvpView!!.showCouponConditions(disclaimer)
    }

    /**
     * Uses the AddToEndSingle strategy, so a newer showCouponData replaces the queued one and only
     * the latest data is replayed.
     */
    inner class ShowCouponDataCommand(
        val data: CouponViewData
    ) : ViewCommand<CouponSliderView>("showCouponData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CouponSliderView?) = mvpView!!.showCouponData(data)
    }

    inner class EnableSpinnerCommand : ViewCommand<CouponSliderView>("enableSpinner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CouponSliderView?) = mvpView!!.enableSpinner()
    }

    inner class DisableSpinnerCommand : ViewCommand<CouponSliderView>("disableSpinner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CouponSliderView?) = mvpView!!.disableSpinner()
    }

    inner class ShowMessageCommand(
        val resId: Int
    ) : ViewCommand<CouponSliderView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponSliderView?) = view!!.showMessage(resId)
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand, so the two showMessage overloads are
     * treated as the same command.
     */
    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<CouponSliderView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponSliderView?) = view!!.showMessage(message)
    }

    override fun enableSpinner() {
        val command = EnableSpinnerCommand()
        viewCommands.beforeApply(command)
        // With no attached view, the method returns before afterApply runs, so a queued
        // OneExecution command stays until a view attaches and it is applied.
        if (hasNotView()) return
        views.forEach { it.enableSpinner() }
        viewCommands.afterApply(command)
    }

    override fun disableSpinner() {
        val command = DisableSpinnerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.disableSpinner() }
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

    override fun showCouponData(data: CouponViewData) {
        val command = ShowCouponDataCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showCouponData(data) }
        viewCommands.afterApply(command)
    }

    override fun showCouponConditions(disclaimer: String) {
        val command = ShowCouponConditionsCommand(disclaimer)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showCouponConditions(disclaimer) }
        viewCommands.afterApply(command)
    }
}
