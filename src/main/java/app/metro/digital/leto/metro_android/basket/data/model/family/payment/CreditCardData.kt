/*
 * Card details for authorization: expiry, type, first and last digits, and a cryptogram packet.
 */
package app.metro.digital.leto.metro_android.basket.data.model.family.payment

data class CreditCardData(
    val name: String,
    val month: String,
    val year: String,
    val type: String,
    val first_digits: String,
    val last_digits: String,
    val cryptogram_packet: String
)
