package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A nutrient of a recipe as the recipe API sends it; its name serves as its id.
 */
data class NutrientDto(
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: TypeDto? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("unit") val unit: String? = null
)
