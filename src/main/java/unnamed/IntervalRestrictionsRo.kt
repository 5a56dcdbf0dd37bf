/*
 * Gson mapping of max_express_delivery_time_in_hours onto a non-null Int property.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IntervalRestrictionsRo(
    @SerializedName("max_express_delivery_time_in_hours") val maxTimeInHours: Int,
)
