/*
 * Parcelable navigation targets handed to the recipes router, where OpenedRecipe carries the
 * RecipeData that the opened-recipe screen receives.
 */
package app.metro.digital.leto.metro_android.flow.recipes

import android.os.Parcelable
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import kotlinx.parcelize.Parcelize

sealed class RecipesNavigation : Parcelable {
    @Parcelize
    data class OpenedRecipe(val data: RecipeData) : RecipesNavigation()
}
