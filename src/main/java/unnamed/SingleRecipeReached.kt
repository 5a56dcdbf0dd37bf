/*
 * Product details event that delivers a single recipe wrapped in a Resource.
 */
package unnamed

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData

data class SingleRecipeReached(val recipe: Resource<RecipeData>): ProductDetailsEvent
