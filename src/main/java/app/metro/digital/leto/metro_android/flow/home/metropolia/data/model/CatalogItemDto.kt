/*
 * Gson-read entry of CatalogItemsDto.itemsList; any of item_code, price_gsp and points_price may
 * be absent, which leaves that property null.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.data.model

import com.google.gson.annotations.SerializedName

data class CatalogItemDto(
    @SerializedName("item_code")
    val itemCode: String?,
    @SerializedName("price_gsp")
    val priceGsp: Int?,
    @SerializedName("points_price")
    val pointsPrice: Int?
)
