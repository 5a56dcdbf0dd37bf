/*
 * Function object that wraps a recipes-data Resource2, unchanged, in an OnRecipesLoaded event, for
 * use as such a mapping function.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea

import unnamed.Resource2

import unnamed.RecipesData

object LoadRecipesMapper : (Resource2<RecipesData>) -> RecipesFilterEvent.FilterDataEvent {
    override fun invoke(
        recipesData: Resource2<RecipesData>,
    ) = RecipesFilterEvent.FilterDataEvent.OnRecipesLoaded(
        recipesData = recipesData,
    )
}
