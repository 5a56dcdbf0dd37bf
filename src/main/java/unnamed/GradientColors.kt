package unnamed

/**
 * The colours of the M-for-N promo badge's gradient, left to right. The program's own values are
 * not in the tree; these are placeholders (orange to magenta) that keep the badge's white text
 * readable.
 */
object GradientColors {
    @JvmField
    val values: IntArray = intArrayOf(0xFFFF7A00.toInt(), 0xFFF0405A.toInt(), 0xFFB8329E.toInt())
}
