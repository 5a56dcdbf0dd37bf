/*
 * Top-level Gson coupon response: a success flag and a list of entries, each pairing regular
 * coupons with a shared action and a special coupon used when that list is empty.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.model

import com.google.gson.annotations.SerializedName

data class CouponsDto(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val data: List<CouponsDataDto>?,
) {

    data class CouponsDataDto(
        @SerializedName("coupons")
        val coupons: List<CouponDto>?,
        @SerializedName("action")
        val action: CouponActionDto?,
        @SerializedName("special_coupon")
        val specialCoupon: CouponDto?,
    )
}
