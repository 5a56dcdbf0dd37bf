/*
 * Gson maps the JSON keys enabled, limit_versions_before and fallback_url straight onto these
 * fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EmergencyModeDto(
    @field:SerializedName(value = "enabled") val enabled: Boolean,
    @field:SerializedName(value = "limit_versions_before") val limitVersionsBefore: VersionsDto?,
    @field:SerializedName(value = "fallback_url") val fallbackUrl: String,
)
