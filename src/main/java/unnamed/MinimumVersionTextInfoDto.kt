/*
 * Gson-mapped pair of nullable strings read from the "ru" and "en" JSON fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MinimumVersionTextInfoDto(
    @field:SerializedName("ru") val ru: String?,
    @field:SerializedName("en") val en: String?
)
