/*
 * Buffers and forwards every OpenedRecipeView call from the presenter. Each override wraps its
 * arguments in a command and hands it to viewCommands, so its strategy can store it. It then calls
 * every attached view directly and lets the strategy finish. The inner command classes repeat the
 * call through apply when stored commands are replayed to a view that attaches later. Setter
 * commands use AddToEndSingle, so only the newest of each kind is kept; navigation and message
 * commands use OneExecution, so each runs once and is then dropped.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view

import app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view.adapter.position.Position
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import unnamed.RecipesModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `OpenedRecipeView$$State` : MvpViewState<OpenedRecipeView>(), OpenedRecipeView {

    override fun openRecipe(data: RecipeData) {
        val command = OpenRecipeCommand(data)
        // beforeApply must come before the no-view check so the command is recorded even when
        // nothing is attached; under OneExecution it is queued here and removed again in
        // afterApply once delivered.
        viewCommands.beforeApply(command)
        // With no view attached the method stops here and the command waits in the queue: two
        // openRecipe calls made while detached are both queued, and both run in order when a view
        // attaches.
        if (hasNotView()) return
        // Attached views get the call directly rather than through OpenRecipeCommand.apply, which
        // serves only replay.
        views.forEach { it.openRecipe(data) }
        viewCommands.afterApply(command)
    }

    override fun openAllIngredientsScreen(readyIngredients: List<ProductExtendedRecipe>) {
        val command = OpenAllIngredientsScreenCommand(readyIngredients)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openAllIngredientsScreen(readyIngredients) }
        viewCommands.afterApply(command)
    }

    override fun setRecommendData(recommendRecipes: List<RecipesModel>) {
        val command = SetRecommendDataCommand(recommendRecipes)
        // Under AddToEndSingle an earlier SetRecommendDataCommand is removed before this one is
        // appended, so calling with list A and then list B while detached replays only B.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setRecommendData(recommendRecipes) }
        viewCommands.afterApply(command)
    }

    override fun updatePortionCount(
        isRusLanguage: Boolean,
        isStartPortion: Boolean,
        count: Int
    ) {
        val command = UpdatePortionCountCommand(isRusLanguage, isStartPortion, count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updatePortionCount(isRusLanguage, isStartPortion, count) }
        viewCommands.afterApply(command)
    }

    override fun setImagePositionData(positions: List<Position>) {
        val command = SetImagePositionDataCommand(positions)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setImagePositionData(positions) }
        viewCommands.afterApply(command)
    }

    override fun enableSpinner() {
        // EnableSpinnerCommand and DisableSpinnerCommand are separate kinds, so both can sit in
        // the queue. Calling enable, disable, enable leaves disable then enable, and a replay ends
        // with the spinner enabled.
        val command = EnableSpinnerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.enableSpinner() }
        viewCommands.afterApply(command)
    }

    override fun disableSpinner() {
        val command = DisableSpinnerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.disableSpinner() }
        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads share the tag showMessage and OneExecution, so neither replaces
     * the other. A message sent while detached is shown once on the next attach.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * Replays the String overload of showMessage; ShowMessageCommand replays the resource-id
     * overload.
     */
    inner class ShowMessage1Command internal constructor(val message: String) :
        ViewCommand<OpenedRecipeView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: OpenedRecipeView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand internal constructor(val resId: Int) :
        ViewCommand<OpenedRecipeView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: OpenedRecipeView) {
            mvpView.showMessage(resId)
        }
    }

    inner class DisableSpinnerCommand internal constructor() :
        ViewCommand<OpenedRecipeView>(
            "disableSpinner",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: OpenedRecipeView) {
            mvpView.disableSpinner()
        }
    }

    inner class EnableSpinnerCommand internal constructor() :
        ViewCommand<OpenedRecipeView>(
            "enableSpinner",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: OpenedRecipeView) {
            mvpView.enableSpinner()
        }
    }

    inner class SetImagePositionDataCommand internal constructor(val positions: List<Position>) :
        ViewCommand<OpenedRecipeView>(
            "setImagePositionData",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: OpenedRecipeView) {
            mvpView.setImagePositionData(positions)
        }
    }

    /**
     * Keeps all three arguments, so a replay restores the last portion display exactly and not
     * just the count.
     */
    inner class UpdatePortionCountCommand internal constructor(
        val isRusLanguage: Boolean,
        val isStartPortion: Boolean,
        val count: Int
    ) : ViewCommand<OpenedRecipeView>(
        "updatePortionCount",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: OpenedRecipeView) {
            mvpView.updatePortionCount(isRusLanguage, isStartPortion, count)
        }
    }

    inner class SetRecommendDataCommand internal constructor(val recommendRecipes: List<RecipesModel>) :
        ViewCommand<OpenedRecipeView>(
            "setRecommendData",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: OpenedRecipeView) {
            mvpView.setRecommendData(recommendRecipes)
        }
    }

    inner class OpenAllIngredientsScreenCommand internal constructor(val readyIngredients: List<ProductExtendedRecipe>) :
        ViewCommand<OpenedRecipeView>(
            "openAllIngredientsScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: OpenedRecipeView) {
            mvpView.openAllIngredientsScreen(readyIngredients)
        }
    }

    /**
     * The strategy class passed to ViewCommand decides how the queue treats this command; here it
     * is OneExecution, so the command is dropped after it reaches a view once.
     */
    inner class OpenRecipeCommand internal constructor(val data: RecipeData) :
        ViewCommand<OpenedRecipeView>(
            "openRecipe",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: OpenedRecipeView) {
            mvpView.openRecipe(data)
        }
    }
}
