/*
 * Holds a date range that Gson serializes under the keys date_from and date_to.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DateQuery(
    @SerializedName(value = "date_from")
    private val dateFrom: String,
    @SerializedName(value = "date_to")
    private val dateTo: String
)
