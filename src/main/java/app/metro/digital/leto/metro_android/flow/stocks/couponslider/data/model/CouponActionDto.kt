/*
 * Gson model of the action block shared by one entry's coupons; the mapper takes its disclaimer
 * and action id and uses its dates when a coupon has none.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.model

import app.metro.digital.leto.metro_android.stocks.model.coupon.MetroAction
import com.google.gson.annotations.SerializedName

data class CouponActionDto(
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("disclaimer")
    val disclaimer: String?,
    @SerializedName("metro_action")
    val metroAction: MetroAction?,
)
