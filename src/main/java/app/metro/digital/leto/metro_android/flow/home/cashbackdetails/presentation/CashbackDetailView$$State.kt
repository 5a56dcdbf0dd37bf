/*
 * Moxy view state that sits between the presenter and any attached CashbackDetailView. Each view
 * method wraps its arguments in a command and registers it with viewCommands through beforeApply.
 * It then forwards the call to every attached view and finishes with afterApply. Filters, spinner,
 * cashback and history commands use AddToEndSingleStrategy, so only the newest command per tag is
 * replayed when a view attaches. Both showMessage commands use OneExecutionStateStrategy, so a
 * message is delivered once and is not replayed afterwards.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.FilterItem
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.HistoryItem

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy finds the view state by this exact class name
open class `CashbackDetailView$$State`: MvpViewState<CashbackDetailView>(),
    CashbackDetailView {
    override fun setFilters(filters: List<Selectable<FilterItem>>) {
        val command = SetFiltersCommand(filters)
        viewCommands.beforeApply(command)
        // With no view attached, the method returns before afterApply, so the command stays queued
        // until a view attaches. For one-execution messages, this means a message sent while
        // detached is still shown once on attach.
        if (hasNotView()) return
        views.forEach { it.setFilters(filters) }
        viewCommands.afterApply(command)
    }

    override fun enableSpinner(isEnable: Boolean) {
        val command = EnableSpinnerCommand(isEnable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.enableSpinner(isEnable) }
        viewCommands.afterApply(command)
    }

    override fun showCashBack(availablePoints: Int) {
        val command = ShowCashBackCommand(availablePoints)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showCashBack(availablePoints) }
        viewCommands.afterApply(command)
    }

    override fun showCashBack() {
        val command = ShowCashBack1Command()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showCashBack() }
        viewCommands.afterApply(command)
    }

    override fun showHistory(history: List<HistoryItem>) {
        val command = ShowHistoryCommand(history)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showHistory(history) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * If setFilters is called three times while detached, AddToEndSingle drops the first two
     * commands, so an attaching view receives only one setFilters call with the third list.
     */
    inner class SetFiltersCommand(val filters: List<Selectable<FilterItem>>): ViewCommand<CashbackDetailView>("setFilters", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CashbackDetailView) { mvpView.setFilters(filters) }
    }

    inner class EnableSpinnerCommand(val isEnable: Boolean): ViewCommand<CashbackDetailView>("enableSpinner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CashbackDetailView) { mvpView.enableSpinner(isEnable) }
    }

    inner class ShowCashBackCommand(val availablePoints: Int): ViewCommand<CashbackDetailView>("showCashBack", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CashbackDetailView) { mvpView.showCashBack(availablePoints) }
    }

    /**
     * This command shares the "showCashBack" tag with ShowCashBackCommand. Under
     * AddToEndSingleStrategy, a call to either overload evicts the other, and only the most recent
     * of the two is replayed.
     */
    inner class ShowCashBack1Command: ViewCommand<CashbackDetailView>("showCashBack", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CashbackDetailView) { mvpView.showCashBack() }
    }

    inner class ShowHistoryCommand(val history: List<HistoryItem>): ViewCommand<CashbackDetailView>("showHistory", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CashbackDetailView) { mvpView.showHistory(history) }
    }

    /**
     * Both message commands share the "showMessage" tag. OneExecutionStateStrategy removes each
     * one from the queue after it is applied, so a view that re-attaches does not see an old
     * message again.
     */
    inner class ShowMessage1Command(val message: String): ViewCommand<CashbackDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CashbackDetailView) { mvpView.showMessage(message) }
    }

    inner class ShowMessageCommand(val resId: Int): ViewCommand<CashbackDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CashbackDetailView) { mvpView.showMessage(resId) }
    }
}
