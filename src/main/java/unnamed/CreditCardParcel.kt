/*
 * Bundles a credit card's name, month, year, type, digit fragments and cryptogramPacket, all as
 * strings.
 */
package unnamed

data class CreditCardParcel(
    val name: String,
    val month: String,
    val year: String,
    val type: String,
    val firstDigits: String,
    val lastDigits: String,
    val cryptogramPacket: String,
)
