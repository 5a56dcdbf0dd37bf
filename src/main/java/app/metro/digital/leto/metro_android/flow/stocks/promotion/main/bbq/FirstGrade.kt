/*
 * Defines the level spanning bonus amounts 6000 to 9999 with bar height 3150; nextLevel gives a
 * new CandidateToMaster and previousLevel a new GTO.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bbq

data class FirstGrade(
    override val initialBonusAmount: Int = 6000,
    override val extremeBonusAmount: Int = 9999,
    override val barHeight: Int = 3150
) : BbqLevel(initialBonusAmount, extremeBonusAmount, barHeight) {
    override fun nextLevel(): BbqLevel {
        return CandidateToMaster()
    }

    override fun previousLevel(): BbqLevel {
        return GTO()
    }
}
