/*
 * Gson data class that maps the snake_case JSON keys of a catalog item onto nullable fields, with
 * isPermanent defaulting to true.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CatalogItemDto(
    @SerializedName("item_code")
    val itemCode: String?,
    @SerializedName("price_gsp")
    val priceGsp: Int?,
    @SerializedName("points_price")
    val pointsPrice: Int?,
    @SerializedName("is_permanent")
    val isPermanent: Boolean? = true
)
