/*
 * Card details held as strings: PAN, type, expiry month and year.
 */
package unnamed

data class PaymentMethodCard(
    val cardPan: String,
    val cardType: String,
    val expirationDateMonth: String,
    val expirationDateYear: String
)
