/*
 * Gson maps the JSON success flag and an optional data object onto this response.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CategoryMenuResponseDto(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("data")
    val data: CategoryMenuData?,
)
