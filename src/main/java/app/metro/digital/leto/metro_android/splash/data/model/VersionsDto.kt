/*
 * Per-platform version limits nested under limit_versions_before; a missing key reads as null.
 */
package app.metro.digital.leto.metro_android.splash.data.model

import com.google.gson.annotations.SerializedName

data class VersionsDto(
    @SerializedName("android")
    val android: Int?,
    @SerializedName("ios")
    val ios: Int?
)
