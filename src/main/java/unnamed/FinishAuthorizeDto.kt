package unnamed

/**
 * Carries only the chosen payment method, keyed "payment_method" in JSON.
 */
data class FinishAuthorizeDto(
    @JsonField("payment_method")
    val paymentMethod: PaymentMethodDto,
)
