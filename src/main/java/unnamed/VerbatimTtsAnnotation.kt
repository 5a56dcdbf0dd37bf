/*
 * Holds text meant to be spoken verbatim, and is compared and hashed by that text alone.
 */
package unnamed

/**
 * Text-to-speech annotation carrying verbatim text.
 *
 * @property verbatim The verbatim text.
 */
class VerbatimTtsAnnotation(val verbatim: String) : androidx.compose.ui.text.p() {
    /**
     * Two annotations with the same verbatim string are equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerbatimTtsAnnotation) return false

        if (verbatim != other.verbatim) return false

        return true
    }

    override fun hashCode(): Int {
        return verbatim.hashCode()
    }

    override fun toString(): String =
        "VerbatimTtsAnnotation(verbatim=$verbatim)"
}
