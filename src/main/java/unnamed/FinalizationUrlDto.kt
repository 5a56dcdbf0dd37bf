/*
 * Gson-mapped wrapper around one non-null finalization URL string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FinalizationUrlDto(
    @SerializedName("url")
    val url: String
)
