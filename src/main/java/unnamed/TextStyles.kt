/*
 * Holds up to four optional text styles and compares them by value, with equals and hashCode both
 * covering all four fields.
 */
package unnamed

class TextStyles(
    val primaryStyle: androidx.compose.ui.text.j? = null,
    val secondaryStyle: androidx.compose.ui.text.j? = null,
    val tertiaryStyle: androidx.compose.ui.text.j? = null,
    val quaternaryStyle: androidx.compose.ui.text.j? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another TextStyles can be equal, and only when each of the four styles matches
        // pairwise.
        if (other !is TextStyles) return false
        return primaryStyle == other.primaryStyle &&
            secondaryStyle == other.secondaryStyle &&
            tertiaryStyle == other.tertiaryStyle &&
            quaternaryStyle == other.quaternaryStyle
    }

    override fun hashCode(): Int {
        // Null styles count as 0, so an instance with every style null hashes to 0; with only
        // quaternaryStyle set, the result is that style's own hash.
        var result = primaryStyle?.hashCode() ?: 0
        result = result * 31 + (secondaryStyle?.hashCode() ?: 0)
        result = result * 31 + (tertiaryStyle?.hashCode() ?: 0)
        result = result * 31 + (quaternaryStyle?.hashCode() ?: 0)
        return result
    }
}
