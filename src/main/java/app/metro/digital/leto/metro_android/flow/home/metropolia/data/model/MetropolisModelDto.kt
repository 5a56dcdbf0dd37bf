/*
 * Gson fills this with an activity flag and a date range; dates stay raw strings, unparsed.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.data.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so Kotlin also generates a no-argument constructor.
 */
data class MetropolisModelDto(
    @SerializedName("is_active") val isActive: Boolean? = null,
    @SerializedName("date_from") val dateFrom: String? = null,
    @SerializedName("date_to") val dateTo: String? = null,
)
