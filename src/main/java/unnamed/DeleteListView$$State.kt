/*
 * Every call becomes a ViewCommand queued with its Moxy strategy before it reaches the attached
 * views, so the queue can replay it later.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteShoppingListEffect
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/** Forwards each call to the attached views; the latest texts are kept for a view attached later. */
class `DeleteListView$$State` : MvpViewState<DeleteListView>(), DeleteListView {

    /**
     * beforeApply runs even with no view attached, so the command stays queued; afterApply runs
     * only after the views have received the call.
     */
    private fun apply(tag: String, strategy: Class<out StateStrategy>, call: (DeleteListView) -> Unit) {
        val command = object : ViewCommand<DeleteListView>(tag, strategy) {
            override fun apply(view: DeleteListView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    override fun render(model: DeleteShoppingListUiState) = apply("render", AddToEndSingleStrategy::class.java) { it.render(model) }

    /**
     * OneExecution, unlike render, keeps an effect from repeating when a view reattaches.
     */
    override fun handleEffect(effect: DeleteShoppingListEffect) =
        apply("handleEffect", OneExecutionStateStrategy::class.java) { it.handleEffect(effect) }
}
