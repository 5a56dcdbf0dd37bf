/*
 * Gson target for a catalog entry: description, image and additional text, a base price, and its
 * variants as a list of CatalogItemDto.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.data.model

import com.google.gson.annotations.SerializedName

data class CatalogItemsDto (
    @SerializedName("item_desc")
    val itemDesc: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("additional")
    val additional: String?,
    @SerializedName("base_price_gps")
    val basePriceGps: Int?,
    @SerializedName("items_list")
    val itemsList: List<CatalogItemDto>,
)
