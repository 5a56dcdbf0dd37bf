/*
 * Card brands, each paired with a lowercase string key.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.addcard

enum class BankCardType(val key: String) {
    VISA("visa"),
    MASTER_CARD("mastercard"),
    MIR("mir")
}
