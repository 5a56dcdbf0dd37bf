/*
 * Wraps each call in a ViewCommand whose strategy decides whether it is replayed. showProducts
 * uses AddToEndSingle, so only the newest rows stay queued for a view that attaches later, while
 * showAddDialog runs once.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListEffect
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/** Forwards each call to the attached views; the latest rows are kept for a view attached later. */
class `ShoppingListAddView$$State` : MvpViewState<ShoppingListAddView>(), ShoppingListAddView {

    private fun apply(tag: String, strategy: Class<out StateStrategy>, call: (ShoppingListAddView) -> Unit) {
        val command = object : ViewCommand<ShoppingListAddView>(tag, strategy) {
            override fun apply(view: ShoppingListAddView) = call(view)
        }
        // The command is recorded before the view check, so a call made while no view is attached
        // still waits and is applied on attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        // afterApply lets the strategy drop a command that has now run, as one-execution commands
        // are.
        viewCommands.afterApply(command)
    }

    override fun showProducts(uiState: AddToShoppingListUiState) =
        apply("showProducts", AddToEndSingleStrategy::class.java) { it.showProducts(uiState) }

    override fun showAddDialog(effect: ShoppingListEffect) =
        apply("showAddDialog", OneExecutionStateStrategy::class.java) { it.showAddDialog(effect) }
}
