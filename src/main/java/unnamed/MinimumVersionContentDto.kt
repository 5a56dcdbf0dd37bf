package unnamed

/**
 * Both parts are nullable, so a payload may lack either one.
 */
data class MinimumVersionContentDto(
    @field:rr9("minimum_version")
    val minimumVersion: MinimumVersionDto?,
    @field:rr9("text_info")
    val textInfo: MinimumVersionTextInfo?
)
