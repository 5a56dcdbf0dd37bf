/*
 * Gson response wrapper: a success flag and a recipe payload, both defaulting to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RecipeDto(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val data: RecipeDataDto? = null
)
