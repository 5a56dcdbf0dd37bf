/*
 * Gson model of one coupon, used both for regular list items and for an entry's special coupon;
 * every field is nullable and the mapper fills in defaults.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.model

import com.google.gson.annotations.SerializedName

/**
 * The mapper reads the disclaimer from the entry's action rather than from this object.
 */
data class CouponDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("barcode")
    val barcode: String?,
    @SerializedName("health_warning")
    val healthWarning: Int?,
    @SerializedName("barcode_image")
    val barcodeImage: String?,
    @SerializedName("disclaimer")
    val disclaimer: String?,
    @SerializedName("issued")
    val issued: Boolean?,
    // those could be null
    // they can be filled with data from parent obj: CouponsDataDto.CouponActionDto
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("end_date")
    val endDate: String?,
)
