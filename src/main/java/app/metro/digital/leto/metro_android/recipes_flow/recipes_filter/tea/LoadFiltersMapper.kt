package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

import unnamed.RecipeFilterData

/**
 * Passes the Resource through unchanged, so every load state becomes one OnFiltersLoaded event.
 */
object LoadFiltersMapper : (Resource<RecipeFilterData>) -> RecipesFilterEvent.FilterDataEvent {
    override fun invoke(
        filtersData: Resource<RecipeFilterData>,
    ) = RecipesFilterEvent.FilterDataEvent.OnFiltersLoaded(
        filtersData = filtersData,
    )
}
