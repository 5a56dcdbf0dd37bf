/*
 * Identifies a payment method by id and name, with nested card details.
 */
package app.metro.digital.leto.metro_android.basket.data.model.family.payment

data class PaymentMethod(
        val id: String,
        val name: String,
        val card: PaymentMethodCard

)
