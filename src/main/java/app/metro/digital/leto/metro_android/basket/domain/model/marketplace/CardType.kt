/*
 * Pairs each card kind with a lowercase string code; MasterCard and MasterCardSpace differ only by
 * the underscore.
 */
package app.metro.digital.leto.metro_android.basket.domain.model.marketplace

enum class CardType(private val type: String) {
    Visa("visa"),
    MasterCard("mastercard"),
    MasterCardSpace("master_card"),
    Mir("mir");

    fun getType(): String {
        return type
    }
}
