package unnamed

/**
 * All fields are nullable without defaults, so callers pass each one explicitly.
 */
data class MetropoliaStateContentDto(
    @rr9(value = "date_from")
    val dateFrom: String?,
    @rr9(value = "date_to")
    val dateTo: String?,
    @rr9(value = "terms_title")
    val termsTitle: String?,
    @rr9(value = "terms_text")
    val termsText: String?,
)
