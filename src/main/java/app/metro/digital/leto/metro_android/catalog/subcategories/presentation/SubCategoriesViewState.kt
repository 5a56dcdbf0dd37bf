/*
 * Sits between the presenter and the attached SubCategoriesView instances, so calls made while no
 * view is attached still arrive later. Each method wraps its arguments in a command and hands it
 * to viewCommands.beforeApply, so the command's strategy can place it in the queue. It then
 * forwards the call to every attached view and finally calls afterApply, so the strategy can
 * remove commands that must not run twice. The queue is the state kept across attach cycles, and a
 * view that attaches later gets the queued commands replayed through apply.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation

import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.products.domain.model.Category
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SubCategoriesView$$State` : MvpViewState<SubCategoriesView>(), SubCategoriesView {

    override fun showTitle(title: String) {
        val command = ShowTitleCommand(title)
        viewCommands.beforeApply(command)
        // With no view attached, returning here leaves the command queued for the next attach and
        // skips afterApply, so even a one-shot command survives until some view receives it.
        if (hasNotView()) return
        for (view in views) {
            view.showTitle(title)
        }
        // Runs only after delivery, and this is the step where a OneExecution command leaves the
        // queue.
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy an earlier queued title command is dropped, so after
     * showTitle("A") and showTitle("B") with no view attached, a view that attaches later sees
     * only "B".
     */
    inner class ShowTitleCommand(val title: String) : ViewCommand<SubCategoriesView>("showTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SubCategoriesView) {
            mvpView.showTitle(title)
        }
    }

    override fun showItems(items: List<SubCategory>) {
        val command = ShowItemsCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showItems(items)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each call replaces the queued list rather than adding to it, so a view attached after
     * several updates receives only the latest items.
     */
    inner class ShowItemsCommand(val items: List<SubCategory>) : ViewCommand<SubCategoriesView>("showItems", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SubCategoriesView) {
            mvpView.showItems(items)
        }
    }

    override fun openSubCategoryFragment(category: SubCategory, type: CategoryType) {
        val command = OpenSubCategoryFragmentCommand(category, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openSubCategoryFragment(category, type)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot commands are removed once delivered, so a view recreated after rotation does not
     * open the same screen again.
     */
    inner class OpenSubCategoryFragmentCommand(val category: SubCategory, val type: CategoryType) : ViewCommand<SubCategoriesView>("openSubCategoryFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SubCategoriesView) {
            mvpView.openSubCategoryFragment(category,type)
        }
    }

    override fun openCategoryFragment(category: Category, type: CategoryType) {
        val command = OpenCategoryFragmentCommand(category, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openCategoryFragment(category, type)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenCategoryFragmentCommand(val category: Category, val type: CategoryType) : ViewCommand<SubCategoriesView>("openCategoryFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SubCategoriesView) {
            mvpView.openCategoryFragment(category,type)
        }
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Handles the resource-id overload of showMessage, while ShowMessage1Command below handles the
     * text overload under the same command name.
     */
    inner class ShowMessageCommand(val resId: Int) : ViewCommand<SubCategoriesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SubCategoriesView) {
            mvpView.showMessage(resId)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Uses a separate class from ShowMessageCommand because the argument type differs, even though
     * both carry the name "showMessage".
     */
    inner class ShowMessage1Command(val message: String) : ViewCommand<SubCategoriesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SubCategoriesView) {
            mvpView.showMessage(message)
        }
    }
}
