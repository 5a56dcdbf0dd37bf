/*
 * Recipe model holding one recipe's text, media links, timing, difficulty and nested lists of
 * nutrients, characteristics, properties, ingredients, steps and images.
 */
package app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeData(
    val name: String?,
    val slug: String?,
    val content: String?,
    val portions: Int?,
    val mainImage: String?,
    val videoUrl: String?,
    val youtubeId: String?,
    val cookingTime: String?,
    val difficulty: String?,
    val spiciness: Int?,
    val nutrients: List<Nutrient>?,
    val characteristics: List<Characteristic>?,
    val properties: List<Property>?,
    val ingredients: List<IngredientModel>?,
    val steps: List<Step>?,
    val images: List<RecipeImage>?,
) : Parcelable
