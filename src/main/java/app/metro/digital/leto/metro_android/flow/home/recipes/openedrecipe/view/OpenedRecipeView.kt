/*
 * Declares what the opened-recipe screen can be told to do: open another recipe or the full
 * ingredient list, show recommendations, the portion count and image positions, and toggle a
 * spinner. The interface-level AddToEndSingle applies to any method here that has no strategy of
 * its own.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view.adapter.position.Position
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import unnamed.RecipesModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface OpenedRecipeView : BaseMvpView {

    /**
     * OneExecution commands reach a view once and are then dropped, so a recreated screen does not
     * repeat the navigation.
     */
    @OneExecution
    fun openRecipe(data: RecipeData)

    @OneExecution
    fun openAllIngredientsScreen(readyIngredients: List<ProductExtendedRecipe>)

    @AddToEndSingle
    fun setRecommendData(recommendRecipes: List<RecipesModel>)

    @AddToEndSingle
    fun updatePortionCount(isRusLanguage: Boolean, isStartPortion: Boolean, count: Int)

    @AddToEndSingle
    fun setImagePositionData(positions: List<Position>)

    @AddToEndSingle
    fun enableSpinner()

    @AddToEndSingle
    fun disableSpinner()

}
