/*
 * Forwards each view call to every attached view and records it as a Moxy command, so state can be
 * replayed to views that attach later. Each method follows the same order: build a command, pass
 * it to viewCommands.beforeApply, return early when no view is attached, and otherwise call every
 * view and then afterApply. The strategy class given to each command decides how long it stays
 * queued for replay.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.selectors.type

import app.metro.digital.leto.metro_android.retrofit.response.GetRestoTypesResponse
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class SelectRestoTypeViewState : MvpViewState<SelectRestoTypeView>(), SelectRestoTypeView {
    /**
     * Uses the one-execution strategy, so a message is not replayed again to views that attach
     * after it has been shown.
     */
    inner class ShowMessageCommand(val msg: String) : ViewCommand<SelectRestoTypeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectRestoTypeView) {
            mvpView.showMessage(msg)
        }
    }

    override fun showMessage(msg: String) {
        val command = ShowMessageCommand(msg)
        // beforeApply runs before the no-view check, so a call made while detached is still queued
        // for when a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With the add-to-end-single strategy only the latest list stays queued; a new call replaces
     * the earlier one rather than stacking.
     */
    inner class SetTypesListCommand(val types: List<GetRestoTypesResponse.Type>) : ViewCommand<SelectRestoTypeView>("setTypesList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SelectRestoTypeView) {
            mvpView.setTypesList(types)
        }
    }

    override fun setTypesList(types: List<GetRestoTypesResponse.Type>) {
        val command = SetTypesListCommand(types)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setTypesList(types)
        }

        viewCommands.afterApply(command)
    }

    inner class IsShowingTypesPreLoaderCommand(val isShowing: Boolean) : ViewCommand<SelectRestoTypeView>("isShowingTypesPreLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SelectRestoTypeView) {
            mvpView.isShowingTypesPreLoader(isShowing)
        }
    }

    override fun isShowingTypesPreLoader(isShowing: Boolean) {
        val command = IsShowingTypesPreLoaderCommand(isShowing)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.isShowingTypesPreLoader(isShowing)
        }

        viewCommands.afterApply(command)
    }
}
