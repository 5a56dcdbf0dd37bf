package unnamed

/**
 * Code and payment option fall back to "not_specified" instead of null; only the reason may be
 * null.
 */
data class CancelReasonQuery(
    @rr9("cancel_code")
    val cancelCode: String = "not_specified",
    @rr9("cancel_reason")
    val cancelReason: String? = null,
    @rr9("payment_option_id")
    val paymentOptionId: String = "not_specified"
)
