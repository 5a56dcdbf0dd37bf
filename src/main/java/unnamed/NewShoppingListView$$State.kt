/*
 * Each override builds a tagged command with a Moxy strategy and runs it through apply.
 * showMessage uses AddToEndSingle, so a view that attaches later gets only the latest message;
 * showProgress uses OneExecution, so it reaches a view once.
 */
package unnamed

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/** Forwards each call to the attached views; the latest UI state is kept for a view attached later. */
class `NewShoppingListView$$State` : MvpViewState<NewShoppingListView>(), NewShoppingListView {

    private fun apply(tag: String, strategy: Class<out StateStrategy>, call: (NewShoppingListView) -> Unit) {
        val command = object : ViewCommand<NewShoppingListView>(tag, strategy) {
            override fun apply(view: NewShoppingListView) = call(view)
        }
        viewCommands.beforeApply(command)
        // With no view attached, the command stays recorded by beforeApply and afterApply is
        // skipped, so it is kept for the next view.
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    override fun showMessage(uiState: CreateNewShoppingListUiState) =
        apply("showMessage", AddToEndSingleStrategy::class.java) { it.showMessage(uiState) }

    override fun showProgress(action: ShoppingListDialogAction) =
        apply("showProgress", OneExecutionStateStrategy::class.java) { it.showProgress(action) }
}
