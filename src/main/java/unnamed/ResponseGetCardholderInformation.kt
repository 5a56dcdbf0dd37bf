package unnamed

/**
 * Both fields are private and default to null when not supplied.
 */
data class ResponseGetCardholderInformation(
    @rr9("result")
    private val result: String? = null,
    @rr9("customer")
    private val customer : ResponseCardholderBlock? = null,
)
