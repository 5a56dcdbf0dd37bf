/*
 * Result of starting authorization; finalization_url is nullable, so a finalization step may be
 * absent.
 */
package app.metro.digital.leto.metro_android.basket.data.model.family.payment

data class BeginAuthorizeResponse(
    val transaction_id: String,
    val message: String,
    val finalization_url: FinalizationUrl?,
    val payment_method: PaymentMethod
)
