/*
 * Sits between a presenter and the actual-address views. Each call records a command in Moxy's
 * queue and forwards the call to every attached view. Each command uses AddToEndSingleStrategy, so
 * the queue keeps only the newest command of each class. A view that attaches later is replayed
 * the last address list and the last autocomplete text. One enabledButton and one disabledButton
 * command may both remain, and they replay in the order they were last issued. Every method
 * follows the same order: beforeApply, return early if no view is attached, forward, then
 * afterApply.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.actualaddress.view

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `EntityActualAddressView$$State`: MvpViewState<EntityActualAddressView>(), EntityActualAddressView {
    /**
     * The command keeps a reference to the caller's list rather than a copy. Later changes to that
     * list therefore appear when the command is replayed.
     */
    inner class ShowAddressesListCommand(@JvmField val addresses: ArrayList<String>) : ViewCommand<EntityActualAddressView>("showAddressesList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EntityActualAddressView) {
            mvpView.showAddressesList(addresses)
        }
    }

    override fun showAddressesList(addresses: ArrayList<String>) {
        val viewCommand = ShowAddressesListCommand(addresses)
        // The queue is updated before the view check. That way a call made while no view is
        // attached is still stored and later replayed.
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for(view in views) {
            view.showAddressesList(addresses)
        }

        // This is reached only when at least one view received the call directly.
        viewCommands.afterApply(viewCommand)
    }

    inner class EnabledButtonCommand : ViewCommand<EntityActualAddressView>("enabledButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EntityActualAddressView) {
            mvpView.enabledButton()
        }
    }

    override fun enabledButton() {
        val viewCommand = EnabledButtonCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for(view in views) {
            view.enabledButton()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * This command has its own class, separate from EnabledButtonCommand. Queuing it therefore
     * does not remove an earlier enable command, and replay order decides the final button state.
     */
    inner class DisabledButtonCommand : ViewCommand<EntityActualAddressView>("disabledButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EntityActualAddressView) {
            mvpView.disabledButton()
        }
    }

    override fun disabledButton() {
        val viewCommand = DisabledButtonCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.disabledButton()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class SetAddressFromAutoCompleteCommand(@JvmField val actualAddressAutoComplete: String) : ViewCommand<EntityActualAddressView>("setAddressFromAutoComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EntityActualAddressView) {
            mvpView.setAddressFromAutoComplete(actualAddressAutoComplete)
        }
    }

    override fun setAddressFromAutoComplete(actualAddressAutoComplete: String) {
        val viewCommand = SetAddressFromAutoCompleteCommand(actualAddressAutoComplete)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setAddressFromAutoComplete(actualAddressAutoComplete = actualAddressAutoComplete)
        }

        viewCommands.afterApply(viewCommand)
    }
}
