// Stand-in for the CloudPayments SDK, which no registry serves: only the members this program calls.
// The card's payment system is told from the leading digits of its number (the issuer ranges).
package ru.cloudpayments.sdk.card

enum class CardType(private val title: String) {
    VISA("Visa"),
    MASTERCARD("MasterCard"),
    MIR("MIR"),
    UNIONPAY("UnionPay"),
    UNKNOWN("Unknown");

    override fun toString(): String = title

    companion object {
        /** The payment system of a card number; digits only are read, so spaces may stay. */
        fun getType(cardNumber: String): CardType {
            val digits = cardNumber.filter { it.isDigit() }
            if (digits.isEmpty()) return UNKNOWN
            val two = digits.take(2).toIntOrNull() ?: -1
            val four = digits.take(4).toIntOrNull() ?: -1
            val six = digits.take(6).toIntOrNull() ?: -1
            return when {
                digits[0] == '4' -> VISA
                two in 51..55 || (digits.length >= 4 && four in 2221..2720) -> MASTERCARD
                digits.length >= 4 && four in 2200..2204 -> MIR
                two == 62 || two == 81 || (digits.length >= 6 && six in 622126..622925) -> UNIONPAY
                else -> UNKNOWN
            }
        }

        /** The type whose name or title is [value], ignoring case; UNKNOWN for anything else. */
        fun fromString(value: String?): CardType =
            entries.firstOrNull { it.name.equals(value, true) || it.title.equals(value, true) } ?: UNKNOWN
    }
}
