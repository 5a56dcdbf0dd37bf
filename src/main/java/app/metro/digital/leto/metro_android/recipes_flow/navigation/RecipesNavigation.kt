/*
 * Parcelable sealed type naming a recipes-flow destination to route to; its one subtype carries
 * the recipe details parameters.
 */
package app.metro.digital.leto.metro_android.recipes_flow.navigation

import android.os.Parcelable

import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.RecipeDetailsParams

import kotlinx.parcelize.Parcelize

sealed class RecipesNavigation : Parcelable {
    @Parcelize
    data class RecipeDetails(
        val params: RecipeDetailsParams,
    ) : RecipesNavigation()
}
