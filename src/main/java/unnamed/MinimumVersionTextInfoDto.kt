package unnamed

/**
 * Either language text may be null; callers must handle both missing.
 */
data class MinimumVersionTextInfoDto(
    @field:rr9("ru") val ru: String?,
    @field:rr9("en") val en: String?
)
