/*
 * Gson-mapped prize item that carries codes, images, description, several prices and a status
 * result.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so absent or null JSON values give null. Note that the JSON key
 * "subsys" fills the property named article.
 */
data class PrizeItemDto(
    @field:SerializedName("item_code") val itemCode: String?,
    @field:SerializedName("promocode") val promocode: String?,
    @field:SerializedName("is_active") val isActive: Boolean?,
    @field:SerializedName("available_for_purchase") val isAvailableForPurchase: Boolean?,
    @field:SerializedName("barcode_image") val barcodeImage: String?,
    @field:SerializedName("image") val image: String?,
    @field:SerializedName("item_desc") val itemDesc: String?,
    @field:SerializedName("price_gsp") val priceGsp: Int?,
    @field:SerializedName("additional") val additional: String?,
    @field:SerializedName("base_price_gps") val basePriceGps: Int?,
    @field:SerializedName("points_price") val pointsPrice: Int?,
    @field:SerializedName("result") val result: String?,
    @field:SerializedName("subsys") val article: Int?,
)
