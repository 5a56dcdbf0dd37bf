package unnamed

/**
 * Both fields are nullable, so a missing url or title stays null.
 */
data class B2bServiceContentCreditLimitDto(
    @field:JsonName("url") val url: String?,
    @field:JsonName("title") val title: String?
)
