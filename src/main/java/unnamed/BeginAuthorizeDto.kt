package unnamed

/**
 * Every field is nullable, and each JSON key maps through JsonName to a camel-case property.
 */
data class BeginAuthorizeDto(
    @JsonName("transaction_id")
    val transactionId: String?,
    @JsonName("finalization_url")
    val finalizationUrl: FinalizationUrlDto?,
    @JsonName("payment_method")
    val paymentMethod: PaymentMethodDto?
)
