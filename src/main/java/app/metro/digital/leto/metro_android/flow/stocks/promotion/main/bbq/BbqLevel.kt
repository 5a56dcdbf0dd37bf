package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bbq

/**
 * One level of the bonus scale: the bonus amounts it spans and the height the progress bar reaches
 * at its start. Levels form a chain through [previousLevel] and [nextLevel].
 */
abstract class BbqLevel(
    open val initialBonusAmount: Int,
    open val extremeBonusAmount: Int,
    open val barHeight: Int,
) {
    abstract fun nextLevel(): BbqLevel?

    abstract fun previousLevel(): BbqLevel?
}
