/*
 * Queues each RecipesFilterView call as a Moxy ViewCommand and forwards it to every attached view,
 * so a view that attaches later receives the latest state. setData, setCountRecipes and
 * setSelectedFiltersCount use AddToEndSingleStrategy and are replayed, newest per tag. The two
 * showMessage forms use OneExecutionStateStrategy and are delivered once.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.filters.view

import app.metro.digital.leto.metro_android.models.filters.RecipeFilterModel
import kotlin.Pair
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `RecipesFilterView$$State` :
    MvpViewState<RecipesFilterView>(),
    RecipesFilterView {
    override fun setData(recipes: List<RecipeFilterModel>) {
        val command = SetDataCommand(recipes)
        viewCommands.beforeApply(command)
        // The command is queued before this check, so without a view the call is only stored;
        // afterApply runs only after a real delivery.
        if (hasNotView()) return

        views.forEach { view -> view.setData(recipes) }
        viewCommands.afterApply(command)
    }

    /**
     * The Pair is stored as one object, so its Int and Boolean are always replayed together.
     */
    override fun setCountRecipes(info: Pair<Int, Boolean>) {
        val command = SetCountRecipesCommand(info)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view -> view.setCountRecipes(info) }
        viewCommands.afterApply(command)
    }

    override fun setSelectedFiltersCount(count: Int) {
        val command = SetSelectedFiltersCountCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view -> view.setSelectedFiltersCount(count) }
        viewCommands.afterApply(command)
    }

    /**
     * Both overloads share the tag "showMessage"; since each runs once, the shared tag does not
     * make one replace a queued copy of the other.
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

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<RecipesFilterView>(
            "showMessage",
            OneExecutionStateStrategy::class.java,
        ) {
        override fun apply(mvpView: RecipesFilterView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<RecipesFilterView>(
            "showMessage",
            OneExecutionStateStrategy::class.java,
        ) {
        override fun apply(mvpView: RecipesFilterView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * This command has the same tag and strategy as in the values screen state, but its queue
     * belongs to this view state instance only.
     */
    inner class SetSelectedFiltersCountCommand(val count: Int) :
        ViewCommand<RecipesFilterView>(
            "setSelectedFiltersCount",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RecipesFilterView) {
            mvpView.setSelectedFiltersCount(count)
        }
    }

    inner class SetCountRecipesCommand(val info: Pair<Int, Boolean>) :
        ViewCommand<RecipesFilterView>(
            "setCountRecipes",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RecipesFilterView) {
            mvpView.setCountRecipes(info)
        }
    }

    /**
     * Each new setData drops the earlier one from the queue, so a reattached view receives only
     * the newest list.
     */
    inner class SetDataCommand(val recipes: List<RecipeFilterModel>) :
        ViewCommand<RecipesFilterView>(
            "setData",
            AddToEndSingleStrategy::class.java,
        ) {
        override fun apply(mvpView: RecipesFilterView) {
            mvpView.setData(recipes)
        }
    }
}
