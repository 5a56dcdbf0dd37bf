/*
 * Wire model of the emergency-mode JSON, binding each property to its snake_case key; only
 * limit_versions_before may be absent.
 */
package app.metro.digital.leto.metro_android.splash.data.model

import com.google.gson.annotations.SerializedName

data class EmergencyModeDto(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("limit_versions_before")
    val limitVersionsBefore: VersionsDto?,
    @SerializedName("fallback_url")
    val fallbackUrl: String
)
