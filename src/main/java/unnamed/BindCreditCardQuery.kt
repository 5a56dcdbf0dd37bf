package unnamed

/**
 * The id is private, and its annotation maps it to the key cardholder_id.
 */
data class BindCreditCardQuery(
    @field:rr9("cardholder_id")
    private val cardHolderId: String
)
