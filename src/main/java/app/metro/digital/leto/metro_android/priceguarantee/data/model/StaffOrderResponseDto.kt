/*
 * Holds a staff order reply read by Gson. It has the order fields plus ticketNumber, under
 * camelCase keys where the query uses snake_case.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data.model

import com.google.gson.annotations.SerializedName

data class StaffOrderResponseDto(
    @SerializedName("purchaseType")
    val purchaseType: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("city")
    val city: Int?,
    @SerializedName("store")
    val otherStore: Int?,
    @SerializedName("priceTag")
    val filePhotoPriceTag: String?,
    @SerializedName("barcode")
    val filePhotoBarcodeTag: String?,
    @SerializedName("ticketNumber")
    val ticketNumber: String?,
    @SerializedName("workPlace")
    val workPlace: Int?
)
