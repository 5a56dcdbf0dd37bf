/*
 * Function object that wraps a filter-data Resource2, unchanged, in an OnFiltersLoaded event, so
 * it fits wherever a (Resource2) -> FilterDataEvent function is expected.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea

import unnamed.Resource2

import unnamed.RecipeFilterData

object LoadFiltersMapper : (Resource2<RecipeFilterData>) -> RecipesFilterEvent.FilterDataEvent {
    override fun invoke(
        filtersData: Resource2<RecipeFilterData>,
    ) = RecipesFilterEvent.FilterDataEvent.OnFiltersLoaded(
        filtersData = filtersData,
    )
}
