/*
 * Gson model pairing minimum version data with its text info; either may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MinimumVersionContentDto(
    @field:SerializedName("minimum_version")
    val minimumVersion: MinimumVersionDto?,
    @field:SerializedName("text_info")
    val textInfo: MinimumVersionTextInfo?
)
