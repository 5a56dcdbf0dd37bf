/*
 * Carries the interval limit nested in VersionInfoRo; Gson writes maxTimeInHours under the key
 * max_express_delivery_time_in_hours.
 */
package app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken

import com.google.gson.annotations.SerializedName

data class IntervalRestrictionsRo(
    @SerializedName("max_express_delivery_time_in_hours")
    val maxTimeInHours: Int
)
