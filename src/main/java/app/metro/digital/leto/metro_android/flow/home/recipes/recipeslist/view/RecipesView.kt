/*
 * Declares what a recipes list screen can be told by its presenter, each call with a Moxy
 * strategy: one-execution for navigation, which runs once and is not replayed, and
 * add-to-end-single for state such as data, count, filter dot and spinner, where the latest call
 * is kept for views that attach later.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.recipeslist.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import unnamed.RecipesModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface RecipesView : BaseMvpView {

    @OneExecution
    fun openFilters(filters: List<RecipeFilterModel>)

    @AddToEndSingle
    fun setDotFilter(isVisible: Boolean)

    @OneExecution
    fun openRecipe(data: RecipeData)

    @AddToEndSingle
    fun setCountRecipes(countRecipes: Int, isRusLanguage: Boolean)

    @AddToEndSingle
    fun setData(list: List<RecipesModel>)

    @AddToEndSingle
    fun enableSpinner()

    @AddToEndSingle
    fun disableSpinner()
}
