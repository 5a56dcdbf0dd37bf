/*
 * Defines the top level, with initial and extreme bonus amounts both 15000 and bar height 7800;
 * nextLevel returns null, so nothing lies above it.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bbq

data class Master(
    override val initialBonusAmount: Int = 15000,
    override val extremeBonusAmount: Int = 15000,
    override val barHeight: Int = 7800
) : BbqLevel(initialBonusAmount, extremeBonusAmount, barHeight) {
    override fun previousLevel(): BbqLevel {
        return CandidateToMaster()
    }

    override fun nextLevel(): BbqLevel? = null
}
