package unnamed

/**
 * Per-platform version numbers from the JSON keys "android" and "ios"; either may be absent, so
 * both are nullable.
 */
data class VersionsDto(
    @field:JsonName("android") val android: Int?,
    @field:JsonName("ios") val ios: Int?,
)
