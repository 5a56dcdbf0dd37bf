package unnamed

/**
 * All three fields are nullable and must be checked before use.
 */
data class ActionInfoDto(
    @rr9("text") val text: String?,
    @rr9("url") val url: String?,
    @rr9("uniqueKey") val uniqueKey: String?
)
