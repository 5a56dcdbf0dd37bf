/*
 * Declares the commands the filter values screen accepts. Under the Moxy strategy, each command
 * declared here keeps only its latest call for replay to a reattached view. The exception is
 * updateRecipes, which runs once and is not kept.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.filters.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterItemModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface RecipesFilterValuesView : BaseMvpView {
    @AddToEndSingle
    fun setSearchFilter(searchFilters: List<RecipeFilterItemModel>)

    @AddToEndSingle
    fun setSelectedFiltersCount(count: Int)

    @AddToEndSingle
    fun setFilterName(filterName: String)

    @OneExecution
    fun updateRecipes()

    @AddToEndSingle
    fun updateRecipeAdapter(filters: List<RecipeFilterItemModel>)
}
