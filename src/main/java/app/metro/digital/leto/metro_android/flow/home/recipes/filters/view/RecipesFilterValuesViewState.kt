/*
 * Stands between the presenter and RecipesFilterValuesView instances, recording each call as a
 * Moxy ViewCommand so that a view attaching later is brought up to date. Every method follows one
 * order: build the command, pass it to beforeApply so its strategy can adjust the queue, forward
 * the call to every attached view, then call afterApply. AddToEndSingleStrategy commands stay
 * queued with only the latest per tag, while OneExecutionStateStrategy commands are dropped once
 * they have run.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.filters.view

import app.metro.digital.leto.metro_android.models.filters.RecipeFilterItemModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `RecipesFilterValuesView$$State` :
    MvpViewState<RecipesFilterValuesView>(),
    RecipesFilterValuesView {
    override fun setSearchFilter(searchFilters: List<RecipeFilterItemModel>) {
        val command = SetSearchFilterCommand(searchFilters)
        // beforeApply runs first so the command is queued even when no view is attached. Returning
        // early at hasNotView leaves it there to be replayed on attach, and skips afterApply.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.setSearchFilter(searchFilters) }
        viewCommands.afterApply(command)
    }

    override fun setSelectedFiltersCount(count: Int) {
        val command = SetSelectedFiltersCountCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.setSelectedFiltersCount(count) }
        viewCommands.afterApply(command)
    }

    override fun setFilterName(filterName: String) {
        val command = SetFilterNameCommand(filterName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.setFilterName(filterName) }
        viewCommands.afterApply(command)
    }

    override fun updateRecipes() {
        val command = UpdateRecipesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.updateRecipes() }
        viewCommands.afterApply(command)
    }

    override fun updateRecipeAdapter(filters: List<RecipeFilterItemModel>) {
        val command = UpdateRecipeAdapterCommand(filters)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.updateRecipeAdapter(filters) }
        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads share the tag "showMessage" but use separate command classes:
     * ShowMessageCommand for a resource id and ShowMessage1Command for text.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showMessage(resId)}
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showMessage(message)}
        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy, a message queued while no view is attached is shown once on
     * attach and then removed, so it does not repeat on later reattachments.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<RecipesFilterValuesView>(
            "showMessage",
            OneExecutionStateStrategy::class.java,
        ) {
        override fun apply(mvpView: RecipesFilterValuesView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<RecipesFilterValuesView>(
            "showMessage",
            OneExecutionStateStrategy::class.java,
        ) {
        override fun apply(mvpView: RecipesFilterValuesView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * updateRecipes carries no data, so the command has no fields; like the messages, it runs
     * once.
     */
    inner class UpdateRecipesCommand :
        ViewCommand<RecipesFilterValuesView>(
            "updateRecipes",
            OneExecutionStateStrategy::class.java,
        ) {
        override fun apply(mvpView: RecipesFilterValuesView) {
            mvpView.updateRecipes()
        }
    }

    /**
     * The command keeps the list reference as passed, with no copy, so replay shows that list
     * object as it is at replay time.
     */
    inner class UpdateRecipeAdapterCommand(val filters: List<RecipeFilterItemModel>) :
        ViewCommand<RecipesFilterValuesView>(
            "updateRecipeAdapter",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RecipesFilterValuesView) {
            mvpView.updateRecipeAdapter(filters)
        }
    }

    inner class SetFilterNameCommand(val filterName: String) :
        ViewCommand<RecipesFilterValuesView>(
            "setFilterName",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RecipesFilterValuesView) {
            mvpView.setFilterName(filterName)
        }
    }

    inner class SetSelectedFiltersCountCommand(val count: Int) :
        ViewCommand<RecipesFilterValuesView>(
            "setSelectedFiltersCount",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RecipesFilterValuesView) {
            mvpView.setSelectedFiltersCount(count)
        }
    }

    /**
     * setSearchFilter and updateRecipeAdapter both take a filter list but have separate tags, so
     * replay keeps the latest of each.
     */
    inner class SetSearchFilterCommand(val searchFilters: List<RecipeFilterItemModel>) :
        ViewCommand<RecipesFilterValuesView>(
            "setSearchFilter",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RecipesFilterValuesView) {
            mvpView.setSearchFilter(searchFilters)
        }
    }
}
