/*
 * Holds a Gson-parsed JSON response made of a success flag, a recipe data payload and an error
 * list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class RecipesDto(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val data: RecipesDataDto? = null,
    @SerializedName("errors")
    val errors: List<Any>? = null
)
