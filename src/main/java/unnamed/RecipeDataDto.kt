/*
 * Gson model for recipe JSON in which each property is read from the key named in its
 * SerializedName annotation. Nested objects are mapped into their own DTO classes, but ingredients
 * are parsed straight into IngredientModel and images are held in an ArrayList instead of a List.
 */
package unnamed

import app.metro.digital.leto.metro_android.models.recipes.recipe.IngredientModel
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Gson can build the object through the no-argument
 * constructor, and any key missing from the JSON stays null.
 */
data class RecipeDataDto(
    @SerializedName("name") val name: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("portions") val portions: Int? = null,
    @SerializedName("main_image") val mainImage: String? = null,
    @SerializedName("video_url") val videoUrl: String? = null,
    @SerializedName("youtube_id") val youtubeId: String? = null,
    @SerializedName("cooking_time") val cookingTime: String? = null,
    @SerializedName("difficulty") val difficulty: String? = null,
    @SerializedName("spiciness") val spiciness: Int? = null,
    @SerializedName("nutrients") val nutrients: List<NutrientDto>? = null,
    @SerializedName("characteristics") val characteristics: List<CharacteristicDto>? = null,
    @SerializedName("properties") val properties: List<PropertyDto>? = null,
    @SerializedName("ingredients") val ingredients: List<IngredientModel>? = null,
    @SerializedName("steps") val steps: List<StepDto>? = null,
    @SerializedName("images") val images: ArrayList<RecipeImageDto>? = null
)
