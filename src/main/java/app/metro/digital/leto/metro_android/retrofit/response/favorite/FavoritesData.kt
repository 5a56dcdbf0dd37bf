/*
 * Gson model for one favorites list: its id, name and the products it contains.
 */
package app.metro.digital.leto.metro_android.retrofit.response.favorite

import com.google.gson.annotations.SerializedName

data class FavoritesData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("products")
    val products: List<FavoritesProduct>
)
