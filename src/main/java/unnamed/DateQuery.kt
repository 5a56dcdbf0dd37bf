package unnamed

/**
 * Both fields are private, so callers cannot read them directly.
 */
data class DateQuery(
    @rr9(value = "date_from")
    private val dateFrom: String,
    @rr9(value = "date_to")
    private val dateTo: String
)
