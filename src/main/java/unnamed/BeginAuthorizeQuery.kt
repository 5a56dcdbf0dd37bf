package unnamed

/**
 * All properties are private, and each carries an rr9 snake_case name.
 */
data class BeginAuthorizeQuery(
    @rr9("payment_provider_id")
    private val paymentProviderId: String,
    @rr9("payment_option_id")
    private val paymentOptionId: String,
    @rr9("card_data")
    private val cardData: CreditCardData
)
