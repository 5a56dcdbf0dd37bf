/*
 * Parcelable pair of a recipe name and its ingredients, so both can pass through a Bundle as one
 * value.
 */
package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients

import android.os.Parcelable
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.IngredientModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeIngredientsParams(
    val name: String,
    val ingredients: List<IngredientModel>
) : Parcelable
