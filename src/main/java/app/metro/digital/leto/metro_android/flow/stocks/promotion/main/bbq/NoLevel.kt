/*
 * Defines the bottom level, spanning bonus amounts 0 to 2999 with bar height 0; previousLevel
 * returns null and nextLevel gives a new GTO.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bbq

data class NoLevel(
    override val initialBonusAmount: Int = 0,
    override val extremeBonusAmount: Int = 2999,
    override val barHeight: Int = 0
) : BbqLevel(initialBonusAmount, extremeBonusAmount, barHeight) {

    override fun nextLevel(): BbqLevel {
        return GTO()
    }

    override fun previousLevel(): BbqLevel? = null
}
