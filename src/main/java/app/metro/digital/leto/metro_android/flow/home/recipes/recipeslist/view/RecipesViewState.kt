/*
 * Stands between the presenter and any attached RecipesView: every call is wrapped in a command,
 * handed to the Moxy command queue, forwarded to each attached view, then reported back to the
 * queue. The command's strategy decides what stays queued: add-to-end-single commands remain so a
 * view attaching later gets the latest state, while one-execution commands are dropped once they
 * have run. With no view attached, a method returns right after queuing, and the command later
 * reaches a view through its apply method. All nine methods follow the same beforeApply, view
 * check, forward, afterApply order.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.recipeslist.view

import app.metro.digital.leto.metro_android.models.filters.RecipeFilterModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import unnamed.RecipesModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `RecipesView$$State` : MvpViewState<RecipesView>(), RecipesView {

    override fun openFilters(filters: List<RecipeFilterModel>) {
        val command =
            OpenFiltersCommand(
                filters
            )
        // beforeApply has to come before the view check so the command is queued even when nothing
        // is attached.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-execution command stays queued and runs once
        // on the next attach instead of being lost.
        if (hasNotView()) return
        for (view in views) {
            view.openFilters(filters)
        }
        // afterApply lets the strategy finish: a one-execution command is removed here, while an
        // add-to-end-single one remains for later views.
        viewCommands.afterApply(command)
    }

    inner class OpenFiltersCommand(val filters: List<RecipeFilterModel>) :
        ViewCommand<RecipesView>("openFilters", OneExecutionStateStrategy::class.java) {
        /**
         * Used when the queue is replayed onto a view that attaches after the call.
         */
        override fun apply(mvpView: RecipesView) {
            mvpView.openFilters(filters)
        }
    }

    override fun setDotFilter(isVisible: Boolean) {
        val command =
            SetDotFilterCommand(
                isVisible
            )
        // Queuing this removes any earlier SetDotFilterCommand, so calls with true then false
        // leave only false to replay.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setDotFilter(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class SetDotFilterCommand(val isVisible: Boolean) :
        ViewCommand<RecipesView>("setDotFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecipesView) {
            mvpView.setDotFilter(isVisible)
        }
    }

    override fun openRecipe(data: RecipeData) {
        val command =
            OpenRecipeCommand(
                data
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openRecipe(data)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenRecipeCommand(val data: RecipeData) :
        ViewCommand<RecipesView>("openRecipe", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RecipesView) {
            mvpView.openRecipe(data)
        }
    }

    override fun setCountRecipes(countRecipes: Int, isRusLanguage: Boolean) {
        // Both arguments are stored in the command, so a view attaching later gets the count
        // together with the same language flag.
        val command = SetCountRecipesCommand(countRecipes, isRusLanguage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setCountRecipes(countRecipes, isRusLanguage)
        }
        viewCommands.afterApply(command)
    }

    inner class SetCountRecipesCommand(val countRecipes: Int, val isRusLanguage: Boolean) :
        ViewCommand<RecipesView>("setCountRecipes", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecipesView) {
            mvpView.setCountRecipes(countRecipes, isRusLanguage)
        }
    }

    override fun setData(list: List<RecipesModel>) {
        val command =
            SetDataCommand(
                list
            )
        // Only the latest list is kept in the queue; a later setData replaces the earlier command
        // instead of adding another.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setData(list)
        }
        viewCommands.afterApply(command)
    }

    inner class SetDataCommand(val list: List<RecipesModel>) :
        ViewCommand<RecipesView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecipesView) {
            mvpView.setData(list)
        }
    }

    override fun enableSpinner() {
        val command = EnableSpinnerCommand()
        // EnableSpinnerCommand and DisableSpinnerCommand are separate command classes, so both can
        // sit in the queue; each call moves its own command to the end, so a replay of enable,
        // disable, enable ends with enable.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.enableSpinner()
        }
        viewCommands.afterApply(command)
    }

    inner class EnableSpinnerCommand :
        ViewCommand<RecipesView>("enableSpinner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecipesView) {
            mvpView.enableSpinner()
        }
    }

    override fun disableSpinner() {
        val command = DisableSpinnerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.disableSpinner()
        }
        viewCommands.afterApply(command)
    }

    inner class DisableSpinnerCommand :
        ViewCommand<RecipesView>("disableSpinner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecipesView) {
            mvpView.disableSpinner()
        }
    }

    override fun showMessage(resId: Int) {
        val command =
            ShowMessageCommand(
                resId
            )
        // The two showMessage overloads share the tag but use separate command classes; both are
        // one-execution, so a message sent while no view is attached is shown once on attach and
        // not again afterwards.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<RecipesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RecipesView) {
            mvpView.showMessage(resId)
        }
    }

    override fun showMessage(message: String) {
        val command =
            ShowMessage1Command(
                message
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<RecipesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RecipesView) {
            mvpView.showMessage(message)
        }
    }
}
