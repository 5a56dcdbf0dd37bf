package unnamed

import java.text.BreakIterator

internal class WordSegmenter (type: Int) : TextSegmenter(type) {
    lateinit var impl: BreakIterator

    companion object {
        var instance: WordSegmenter? = null
    }

    /**
     * Returns the range of the first word starting at or after index, or null. A negative index is
     * clamped to 0. An index at or past the text end returns null.
     */
    override fun following(index: Int): IntArray? {
        var index: Int = index
        if (text().length > 0 && index < text().length) {
            if (index < 0) {
                index = 0
            }

            while (index != BreakIterator.DONE) {
                if (isWordChar(index) || isWordChar(index) && (index == 0 || !isWordChar(index - 1))) {
                    val end = impl.following(index)
                    // The next break must end a word. Otherwise the method returns null without
                    // searching further.
                    if (end != BreakIterator.DONE && isWordEnd(end)) {
                        return getRange(index, end)
                    }
                    return null
                }
                index = impl.following(index)
            }
        }
        return null
    }

    /**
     * Mirror of following. It finds a word ending at or before index, and an index past the text
     * length is clamped to the length.
     */
    override fun preceding(index: Int): IntArray? {
        var index: Int = index
        val count = text().length
        if (count > 0 && index > 0) {
            if (index > count) {
                index = count
            }

            while (index != BreakIterator.DONE) {
                if (index <= 0 || isWordChar(index - 1) || isWordEnd(index)) {
                    val start = impl.preceding(index)
                    // The previous break must start a word. For "ab cd" with index 5, the break at
                    // 3 passes, giving the span from 3 to 5.
                    if (start != BreakIterator.DONE && isWordChar(start) && (start == 0 || !isWordChar(start - 1))) {
                        return getRange(start, index)
                    }
                    return null
                }
                index = impl.preceding(index)
            }
        }
        return null
    }

    /**
     * True if the character before index is a word character and index is either the end of the
     * text or not a word character itself.
     *
     * @param index index into the underlying text
     */
    fun isWordEnd(index: Int): Boolean {
        return ((index > 0) && isWordChar(index - 1) && ((index == text().length) || !isWordChar(index)))
    }

    /**
     * True if the code point at the given index is a letter or digit.
     *
     * @param index the char index into the text
     */
    fun isWordChar(index: Int): Boolean {
        // Indices outside the text count as non-word, so the edge checks need no separate bounds
        // tests.
        return if ((index < 0) || (index >= text().length)) false
        else (Character.isLetterOrDigit(text().codePointAt(index)))
    }
}
