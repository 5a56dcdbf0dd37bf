/*
 * Maps each supported card brand to its lowercase string code.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

enum class CardType(val type: String) {
    Visa("visa"),
    MasterCard("mastercard"),
    Mir("mir"),
}
