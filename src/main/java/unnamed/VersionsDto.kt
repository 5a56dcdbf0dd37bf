/*
 * Gson DTO with nullable per-platform integer versions under the android and ios keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VersionsDto(
    @field:SerializedName("android") val android: Int?,
    @field:SerializedName("ios") val ios: Int?,
)
