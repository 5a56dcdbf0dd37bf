/*
 * Gson-mapped payload with a nullable date range and terms title and text, read from snake_case
 * keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MetropoliaStateContentDto(
    @SerializedName(value = "date_from")
    val dateFrom: String?,
    @SerializedName(value = "date_to")
    val dateTo: String?,
    @SerializedName(value = "terms_title")
    val termsTitle: String?,
    @SerializedName(value = "terms_text")
    val termsText: String?,
)
