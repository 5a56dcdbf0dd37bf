/*
 * Moxy view state for the shopping-list listing. Each view method becomes a tagged ViewCommand,
 * and apply first records it in viewCommands and then runs it on each attached view.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingAction
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

/** Forwards each call to the attached views; the latest details are kept for a view attached later. */
class `TeaListingView$$State` : MvpViewState<TeaListingView>(), TeaListingView {

    private fun apply(tag: String, strategy: Class<out StateStrategy>, call: (TeaListingView) -> Unit) {
        val command = object : ViewCommand<TeaListingView>(tag, strategy) {
            override fun apply(view: TeaListingView) = call(view)
        }
        viewCommands.beforeApply(command)
        // With no view attached, the command is not run, and afterApply is skipped.
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy holds a navigation made while detached and runs it once on the
     * next view.
     */
    override fun navigateTo(listingAction: ListingAction) =
        apply("navigateTo", OneExecutionStateStrategy::class.java) { it.navigateTo(listingAction) }

    /**
     * SkipStrategy keeps nothing, so a notification sent while no view is attached is lost.
     */
    override fun showNotification(productEffect: Any) =
        apply("showNotification", SkipStrategy::class.java) { it.showNotification(productEffect) }

    override fun showDetails(shoppingListProductsUiState: ShoppingListProductsUiState) =
        apply("showDetails", AddToEndSingleStrategy::class.java) { it.showDetails(shoppingListProductsUiState) }
}
