/*
 * Holds a coupon's name, id and user id, which Gson writes under the keys coupon_name, coupon_id
 * and userId.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.model

import com.google.gson.annotations.SerializedName

data class YandexShowCouponEventQuery(
        @SerializedName("coupon_name")
        val couponName: String,
        @SerializedName("coupon_id")
        val couponId: String,
        @SerializedName("userId")
        val userId: String
)
