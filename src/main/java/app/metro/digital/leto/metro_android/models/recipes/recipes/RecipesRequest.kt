package app.metro.digital.leto.metro_android.models.recipes.recipes

import com.google.gson.annotations.SerializedName
import unnamed.RecipesModel

/**
 * One page of a shop's recipes: the answer wraps the page, and the page holds the recipes.
 */
data class RecipesRequest(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: Page? = null,
) {
    data class Page(
        @SerializedName("data") val data: List<RecipesModel>? = null,
    )
}
