/*
 * Gson maps one page of recipes. Every field is nullable and defaults to null, and current_page is
 * mapped to page.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RecipesDataDto(
    @SerializedName("data") val data: List<RecipesModel>? = null,
    @SerializedName("last_page") val lastPage: Int? = null,
    @SerializedName("current_page") val page: Int? = null,
    @SerializedName("total") val total: Int? = null
)
