package unnamed

/**
 * A Map holds each parameter name only once, so duplicate names cannot be sent.
 */
data class FinishAuthorizeQuery(
    @JsonName("transaction_id")
    val transactionId: String,
    @JsonName("parameters")
    val parameters: Map<String, String>
)
