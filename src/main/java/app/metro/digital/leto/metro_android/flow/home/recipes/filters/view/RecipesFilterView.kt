/*
 * Declares the commands the recipe filter screen accepts; every command declared here keeps only
 * its latest call for replay. setCountRecipes takes an Int and a Boolean together as one Pair.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.filters.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterModel
import kotlin.Pair
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface RecipesFilterView : BaseMvpView {
    @AddToEndSingle
    fun setData(recipes: List<RecipeFilterModel>)

    @AddToEndSingle
    fun setSelectedFiltersCount(count: Int)

    @AddToEndSingle
    fun setCountRecipes(info: Pair<Int, Boolean>)
}
