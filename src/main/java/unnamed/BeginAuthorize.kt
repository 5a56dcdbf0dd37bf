/*
 * Carries a nullable transaction id, finalization URL and payment method.
 */
package unnamed

data class BeginAuthorize(
	val transactionId: String?,
	val finalizationUrl: String?,
	val paymentMethod: PaymentMethod?
)
