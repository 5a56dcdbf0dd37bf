/*
 * Gson fills these fields from a catalog JSON object using the SerializedName keys, so "subsys",
 * for example, lands in article.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Only itemsList is declared non-nullable, and every other field may be null.
 */
data class CatalogItemsDto(
    @SerializedName("item_desc") val itemDesc: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("additional") val additional: String?,
    @SerializedName("base_price_gps") val basePriceGps: Int?,
    @SerializedName("available_for_purchase") val isAvailableForPurchase: Boolean?,
    @SerializedName("items_list") val itemsList: List<CatalogItemDto>,
    @SerializedName("subsys") val article: Int?,
)
