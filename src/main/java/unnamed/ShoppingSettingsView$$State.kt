/*
 * Moxy view state for the shopping-list settings screen: each view method wraps its call in a
 * tagged ViewCommand with a strategy and passes it to apply. apply records the command in
 * viewCommands and then runs it on every attached view.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsEffect
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/** Forwards each call to the attached views; the latest rows are kept for a view attached later. */
class `ShoppingSettingsView$$State` : MvpViewState<ShoppingSettingsView>(), ShoppingSettingsView {

    private fun apply(tag: String, strategy: Class<out StateStrategy>, call: (ShoppingSettingsView) -> Unit) {
        val command = object : ViewCommand<ShoppingSettingsView>(tag, strategy) {
            override fun apply(view: ShoppingSettingsView) = call(view)
        }
        // beforeApply lets the strategy queue or replace the command before any view sees it.
        viewCommands.beforeApply(command)
        // With no view attached, the call stops here and afterApply is skipped, so the command is
        // kept only if the strategy queued it.
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    override fun showMessage(shoppingListSettingsUiState: ShoppingListSettingsUiState) =
        apply("showMessage", AddToEndSingleStrategy::class.java) { it.showMessage(shoppingListSettingsUiState) }

    /**
     * OneExecutionStateStrategy runs a call made while detached once on the next attached view,
     * and then drops it.
     */
    override fun showSettings(shoppingListSettingsEffect: ShoppingListSettingsEffect) =
        apply("showSettings", OneExecutionStateStrategy::class.java) { it.showSettings(shoppingListSettingsEffect) }
}
