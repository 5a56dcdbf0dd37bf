/*
 * Defines the level spanning bonus amounts 10000 to 14999 with bar height 5450; nextLevel gives a
 * new Master and previousLevel a new FirstGrade.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bbq

data class CandidateToMaster(
    override val initialBonusAmount: Int = 10000,
    override val extremeBonusAmount: Int = 14999,
    override val barHeight: Int = 5450
) : BbqLevel(initialBonusAmount, extremeBonusAmount, barHeight) {
    override fun nextLevel(): BbqLevel {
        return Master()
    }

    override fun previousLevel(): BbqLevel {
        return FirstGrade()
    }
}
