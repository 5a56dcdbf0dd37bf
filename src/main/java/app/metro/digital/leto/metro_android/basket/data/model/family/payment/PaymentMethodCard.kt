/*
 * Card details, all kept as strings, with expiry month and year stored as separate fields.
 */
package app.metro.digital.leto.metro_android.basket.data.model.family.payment

data class PaymentMethodCard (
        val card_pan: String,
        val card_type: String,
        val expiration_date_month: String,
        val expiration_date_year: String

)
