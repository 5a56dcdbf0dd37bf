package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

import unnamed.RecipesData

/**
 * Passes the Resource through unchanged, so every load state becomes one OnRecipesLoaded event.
 */
object LoadRecipesMapper : (Resource<RecipesData>) -> RecipesFilterEvent.FilterDataEvent {
    override fun invoke(
        recipesData: Resource<RecipesData>,
    ) = RecipesFilterEvent.FilterDataEvent.OnRecipesLoaded(
        recipesData = recipesData,
    )
}
