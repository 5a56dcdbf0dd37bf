/*
 * Moxy view state for AddToBasketView. Each call becomes a tagged command, and its strategy
 * decides whether the command is replayed to views attached later.
 */
package unnamed

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/** Forwards each call to the attached views; the latest items are kept for a view attached later. */
class `AddToBasketView$$State` : MvpViewState<AddToBasketView>(), AddToBasketView {

    private fun apply(tag: String, strategy: Class<out StateStrategy>, call: (AddToBasketView) -> Unit) {
        val command = object : ViewCommand<AddToBasketView>(tag, strategy) {
            override fun apply(view: AddToBasketView) = call(view)
        }
        // The command is recorded before the no-view check, so a call made while no view is
        // attached is kept for replay. afterApply lets a OneExecution command drop itself once it
        // has been delivered.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    override fun showItems(request: AddToBasketUiState) = apply("showItems", AddToEndSingleStrategy::class.java) { it.showItems(request) }

    override fun showDialog(dialog: DialogEvent) = apply("showDialog", OneExecutionStateStrategy::class.java) { it.showDialog(dialog) }
}
