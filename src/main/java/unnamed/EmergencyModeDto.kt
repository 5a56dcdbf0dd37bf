package unnamed

/**
 * limitVersionsBefore may be null; enabled and fallbackUrl must always have values.
 */
data class EmergencyModeDto(
    @field:rr9(value = "enabled") val enabled: Boolean,
    @field:rr9(value = "limit_versions_before") val limitVersionsBefore: VersionsDto?,
    @field:rr9(value = "fallback_url") val fallbackUrl: String,
)
