package unnamed

/**
 * Both ids are private, so outside code sees them only through equals, hashCode and toString.
 */
data class BeginAuthorizeForProviderQuery(
	@field:rr9("provider_id")  private val providerId: String,
	@field:rr9("payment_provider_id")  private val paymentProviderId: String,
) {

}
