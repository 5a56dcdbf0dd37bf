/*
 * Gson model for one prize entry. It carries the item fields that the result model also reads,
 * plus an availability-for-purchase flag.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.data.model

import com.google.gson.annotations.SerializedName

data class PrizeItemDto(
    @SerializedName("item_code") val itemCode: String?,
    @SerializedName("promocode") val promocode: String?,
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("available_for_purchase") val isAvailableForPurchase: Boolean?,
    @SerializedName("barcode_image") val barcodeImage: String?,

    @SerializedName("image") val image: String?,
    @SerializedName("item_desc") val itemDesc: String?,
    @SerializedName("price_gsp") val priceGsp: Int?,
    @SerializedName("additional") val additional: String?,
    @SerializedName("base_price_gps") val basePriceGps: Int?,
    @SerializedName("points_price") val pointsPrice: Int?,
    @SerializedName("result") val result: String?,
    @SerializedName("subsys") val article: Int?,
)
