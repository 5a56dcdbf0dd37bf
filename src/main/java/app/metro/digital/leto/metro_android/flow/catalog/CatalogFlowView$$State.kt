/*
 * Moxy view state for CatalogFlowView: the presenter's viewState calls land here instead of going
 * straight to the screen. Each override wraps its arguments in a ViewCommand, registers it with
 * viewCommands, forwards the call to every attached view, and lets the command's strategy decide
 * whether to keep it. Every command here uses OneExecutionStateStrategy. A call made while no view
 * is attached waits in the queue and is applied once when a view attaches. A call that reached a
 * view is dropped and is not replayed to a view that attaches later.
 */
package app.metro.digital.leto.metro_android.flow.catalog

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.products.domain.model.Category
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CatalogFlowView$$State` : MvpViewState<CatalogFlowView>(), CatalogFlowView {

    /**
     * Every override below follows the same four steps as this one, and their order is what Moxy's
     * queue relies on.
     */
    override fun openSubCategory(category: FirstLevelCategory, type: CategoryType) {
        val openSubCategoryCommand = OpenSubCategoryCommand(category, type)
        // beforeApply lets the strategy enqueue the command first, so the command is kept even
        // when no view is attached.
        viewCommands.beforeApply(openSubCategoryCommand)
        // With no view attached, returning here leaves the command queued. Moxy later runs it
        // through the command's apply method when a view attaches.
        if (hasNotView()) return
        // The call goes to every attached view, not only one.
        views.forEach { it.openSubCategory(category, type) }
        // afterApply lets OneExecutionStateStrategy remove the command now that it has run, so the
        // navigation is not shown again to a view that reattaches.
        viewCommands.afterApply(openSubCategoryCommand)
    }

    override fun openSubCategoryFragment(category: SubCategory, type: CategoryType) {
        val openSubCategoryFragmentCommand = OpenSubCategoryFragmentCommand(category, type)
        viewCommands.beforeApply(openSubCategoryFragmentCommand)
        if (hasNotView()) return
        views.forEach { it.openSubCategoryFragment(category, type) }
        viewCommands.afterApply(openSubCategoryFragmentCommand)
    }

    override fun openCategoryFragment(category: Category, type: CategoryType) {
        val openCategoryFragmentCommand = OpenCategoryFragmentCommand(category, type)
        viewCommands.beforeApply(openCategoryFragmentCommand)
        if (hasNotView()) return
        views.forEach { it.openCategoryFragment(category, type) }
        viewCommands.afterApply(openCategoryFragmentCommand)
    }

    override fun openCatalog() {
        val openCatalogCommand = OpenCatalogCommand()
        viewCommands.beforeApply(openCatalogCommand)
        if (hasNotView()) return
        views.forEach { it.openCatalog() }
        viewCommands.afterApply(openCatalogCommand)
    }

    override fun showDialogCategoryNotFound() {
        val showDialogCategoryNotFoundCommand = ShowDialogCategoryNotFoundCommand()
        viewCommands.beforeApply(showDialogCategoryNotFoundCommand)
        if (hasNotView()) return
        views.forEach { it.showDialogCategoryNotFound() }
        viewCommands.afterApply(showDialogCategoryNotFoundCommand)
    }

    override fun showSharedFavoritesProducts(articles: List<Int>) {
        val showSharedFavoritesProductsCommand = ShowSharedFavoritesProductsCommand(articles)
        viewCommands.beforeApply(showSharedFavoritesProductsCommand)
        if (hasNotView()) return
        views.forEach { it.showSharedFavoritesProducts(articles) }
        viewCommands.afterApply(showSharedFavoritesProductsCommand)
    }

    /**
     * Spinner toggles are one-shot too. A view that attaches later receives only toggles that no
     * view has received yet; it is not told the spinner's earlier state.
     */
    override fun enableSpinner() {
        val enableSpinnerCommand = EnableSpinnerCommand()
        viewCommands.beforeApply(enableSpinnerCommand)
        if (hasNotView()) return
        views.forEach { it.enableSpinner() }
        viewCommands.afterApply(enableSpinnerCommand)
    }

    override fun disableSpinner() {
        val disableSpinnerCommand = DisableSpinnerCommand()
        viewCommands.beforeApply(disableSpinnerCommand)
        if (hasNotView()) return
        views.forEach { it.disableSpinner() }
        viewCommands.afterApply(disableSpinnerCommand)
    }

    override fun showOrders() {
        val showOrdersCommand = ShowOrdersCommand()
        viewCommands.beforeApply(showOrdersCommand)
        if (hasNotView()) return
        views.forEach { it.showOrders() }
        viewCommands.afterApply(showOrdersCommand)
    }

    override fun showProductDetails(slug: String) {
        val showProductDetailsCommand = ShowProductDetailsCommand(slug)
        viewCommands.beforeApply(showProductDetailsCommand)
        if (hasNotView()) return
        views.forEach { it.showProductDetails(slug) }
        viewCommands.afterApply(showProductDetailsCommand)
    }

    override fun showDialogActionNotFound() {
        val showDialogActionNotFoundCommand = ShowDialogActionNotFoundCommand()
        viewCommands.beforeApply(showDialogActionNotFoundCommand)
        if (hasNotView()) return
        views.forEach { it.showDialogActionNotFound() }
        viewCommands.afterApply(showDialogActionNotFoundCommand)
    }

    override fun showMessage(
        resId: Int
    ) {
        val showMessageCommand = ShowMessageCommand(resId)
        viewCommands.beforeApply(showMessageCommand)
        if (hasNotView()) return
        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(showMessageCommand)
    }

    /**
     * The String overload of showMessage gets the command class ShowMessage1Command so that its
     * name differs from the Int overload's class.
     */
    override fun showMessage(
        message: String
    ) {
        val showMessage1Command = ShowMessage1Command(message)
        viewCommands.beforeApply(showMessage1Command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(showMessage1Command)
    }

    /**
     * Queued form of openSubCategory. It stores the arguments so that apply can repeat the call on
     * a view later.
     */
    inner class OpenSubCategoryCommand(
        val category: FirstLevelCategory,
        val type: CategoryType
    ) : ViewCommand<CatalogFlowView>("openSubCategory", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CatalogFlowView) {
            view.openSubCategory(category, type)
        }
    }

    inner class OpenSubCategoryFragmentCommand(
        val category: SubCategory,
        val type: CategoryType
    ) : ViewCommand<CatalogFlowView>("openSubCategoryFragment", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CatalogFlowView) {
            view.openSubCategoryFragment(category, type)
        }
    }

    inner class OpenCategoryFragmentCommand(
        val category: Category,
        val type: CategoryType
    ) : ViewCommand<CatalogFlowView>("openCategoryFragment", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CatalogFlowView) {
            view.openCategoryFragment(category, type)
        }
    }

    /**
     * Commands without arguments are still new instances per call, so two queued calls are applied
     * twice.
     */
    inner class OpenCatalogCommand : ViewCommand<CatalogFlowView>(
        "openCatalog",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CatalogFlowView) {
            view.openCatalog()
        }
    }

    inner class ShowDialogCategoryNotFoundCommand : ViewCommand<CatalogFlowView>(
        "showDialogCategoryNotFound",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CatalogFlowView) {
            view.showDialogCategoryNotFound()
        }
    }

    /**
     * Stores the articles list it was given and passes that same list to the view in apply.
     */
    inner class ShowSharedFavoritesProductsCommand(
        val articles: List<Int>
    ) : ViewCommand<CatalogFlowView>("showSharedFavoritesProducts", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CatalogFlowView) {
            view.showSharedFavoritesProducts(articles)
        }
    }

    inner class EnableSpinnerCommand : ViewCommand<CatalogFlowView>(
        "enableSpinner",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CatalogFlowView) {
            view.enableSpinner()
        }
    }

    inner class DisableSpinnerCommand : ViewCommand<CatalogFlowView>(
        "disableSpinner",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CatalogFlowView) {
            view.disableSpinner()
        }
    }

    inner class ShowOrdersCommand : ViewCommand<CatalogFlowView>(
        "showOrders",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CatalogFlowView) {
            view.showOrders()
        }
    }

    inner class ShowProductDetailsCommand(
        val slug: String
    ) : ViewCommand<CatalogFlowView>("showProductDetails", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CatalogFlowView) {
            view.showProductDetails(slug)
        }
    }

    inner class ShowDialogActionNotFoundCommand : ViewCommand<CatalogFlowView>(
        "showDialogActionNotFound",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CatalogFlowView) {
            view.showDialogActionNotFound()
        }
    }

    /**
     * Int overload of showMessage. It shares the tag "showMessage" with ShowMessage1Command.
     */
    inner class ShowMessageCommand(
        val resId: Int
    ) : ViewCommand<CatalogFlowView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CatalogFlowView) {
            view.showMessage(resId)
        }
    }

    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<CatalogFlowView>("showMessage", OneExecutionStateStrategy::class.java) {

        /**
         * Calls the String overload, so the message text reaches the view as it was passed.
         */
        override fun apply(view: CatalogFlowView) {
            view.showMessage(message)
        }
    }
}
