package app.metro.digital.leto.metro_android.priceguarantee.data.model

import com.google.gson.annotations.SerializedName

/**
 * The customer order as the server reads it back: the keys of StaffOrderResponseDto without
 * workPlace.
 */
data class OrderResponseDto(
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
    val ticketNumber: String?
)
