/*
 * Response with the transaction id, a message text and the nested PaymentMethod.
 */
package app.metro.digital.leto.metro_android.basket.data.model.family.payment

data class FinishAuthorizeResponse(
        val transaction_id: String,
        val message: String,
        val payment_method: PaymentMethod
)
