/*
 * Gson-mapped recipe image holding an optional "src" string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RecipeImageDto(
    @field:SerializedName("src")
    val src: String? = null
)
