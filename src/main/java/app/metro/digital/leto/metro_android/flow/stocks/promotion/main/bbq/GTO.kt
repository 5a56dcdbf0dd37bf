package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bbq

/**
 * Covers 3000 to 5999, between NoLevel and FirstGrade. The bar height is guessed: the levels above
 * step by about 2300 bar units each.
 */
data class GTO(
    override val initialBonusAmount: Int = 3000,
    override val extremeBonusAmount: Int = 5999,
    override val barHeight: Int = 850
) : BbqLevel(initialBonusAmount, extremeBonusAmount, barHeight) {
    override fun nextLevel(): BbqLevel {
        return FirstGrade()
    }

    override fun previousLevel(): BbqLevel {
        return NoLevel()
    }
}
