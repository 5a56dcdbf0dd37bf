/*
 * Gson-mapped envelope for recipe filter data, with a success flag, an errors list and a time
 * value, all non-null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RecipeFilterDto (
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: RecipeFilterDataDto,
    @SerializedName("errors")
    val errors: List<Any>,
    @SerializedName("time")
    val time: Double
)
