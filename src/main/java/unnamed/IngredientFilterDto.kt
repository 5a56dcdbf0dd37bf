package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One ingredient a recipe list can be filtered by.
 */
data class IngredientFilterDto(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("name")
    val name: String = "",
)
