/*
 * Sits between the presenter and the fragment. Each view call becomes a command that its strategy
 * queues, that runs on every attached view, and that is then kept or dropped so a reattached view
 * can be brought up to date. AddToEndSingleStrategy commands (loading, categories) keep only their
 * latest instance for replay. OneExecutionStateStrategy commands (message, error, navigation) run
 * once and are then removed.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.products

import app.metro.digital.leto.metro_android.retrofit.response.GetActionCategoriesResponse
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ActionProductsView$$State` : MvpViewState<ActionProductsView>(), ActionProductsView {

    override fun showMessage(msg: String) {
        ShowMessageCommand(msg).apply {
            // beforeApply queues the command first, so with no view attached the early return
            // leaves it waiting to be applied when a view attaches.
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            // map is used only to call each attached view; its result is discarded.
            views.map { it.showMessage(msg) }
            // afterApply lets the strategy drop the command once it has run, as the one-execution
            // strategy does.
            viewCommands.afterApply(this)
        }
    }

    override fun showError(msg: Int) {
        ShowErrorCommand(msg).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.map { it.showError(msg) }
            viewCommands.afterApply(this)
        }
    }

    override fun showLoading(isShow: Boolean) {
        ShowLoadingCommand(isShow).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.map { it.showLoading(isShow) }
            viewCommands.afterApply(this)
        }
    }

    override fun setCategories(categories: List<GetActionCategoriesResponse.Data.Category>) {
        SetCategoriesCommand(categories).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.map { it.setCategories(categories) }
            viewCommands.afterApply(this)
        }
    }

    override fun openCatalogExpanded(categoryId: Int, name: String) {
        OpenCatalogExpandedCommand(categoryId, name).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.map { it.openCatalogExpanded(categoryId, name) }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowMessageCommand(val msg: String) :
        ViewCommand<ActionProductsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ActionProductsView) = mvpView.showMessage(msg)
    }

    inner class ShowErrorCommand(val msg: Int) :
        ViewCommand<ActionProductsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ActionProductsView) = mvpView.showError(msg)
    }

    inner class ShowLoadingCommand(val isShow: Boolean) :
        ViewCommand<ActionProductsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActionProductsView) = mvpView.showLoading(isShow)
    }

    inner class SetCategoriesCommand(val categories: List<GetActionCategoriesResponse.Data.Category>) :
        ViewCommand<ActionProductsView>("setCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActionProductsView) = mvpView.setCategories(categories)
    }

    inner class OpenCatalogExpandedCommand(val categoryId: Int, val name: String) :
        ViewCommand<ActionProductsView>("openCatalogExpanded", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ActionProductsView) = mvpView.openCatalogExpanded(categoryId, name)
    }
}
