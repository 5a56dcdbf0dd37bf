package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Text segment iterator that moves by the visible height of the semantics node.
 */
class LayoutTextIterator(i: Int) : y0(i) {
    lateinit var layoutResult: androidx.compose.ui.text.m

    lateinit var node: androidx.compose.ui.semantics.a

    /**
     * Forward page: returns null for empty text, an offset at or past the end, or unreadable node
     * bounds.
     */
    override fun d(i: Int): IntArray? {
        if (f().isNotEmpty() && i < f().length) {
            // The node's rounded visible height is the page step; an IllegalStateException ends
            // the search with null.
            val rowHeight: Int = try {
                node.e().run { Math.round(d - b) }
            } catch (e: IllegalStateException) {
                return null
            }
            // A negative offset is clamped to 0.
            val startOffset = if (i > 0) i else 0
            val currentRowLineNumber =
                    layoutResult.b_3
                            .d(startOffset)
            // Top of the line one page below the current one.
            val nextLineTop = layoutResult.b_3.f(currentRowLineNumber) + rowHeight
            // When one page down reaches past the last line, the segment runs to the text length.
            var previousLineEnd =
                    if (nextLineTop < layoutResult.b_3.f(layoutResult.b_3.f - 1))
                        layoutResult.b_3.e(nextLineTop)
                    else layoutResult.b_3.f
            // Turns the exclusive end into an inclusive index; the +1 on the return restores it.
            previousLineEnd -= 1 // Move non-exclusive
            val boundaryStartIndex =
                    findBoundaryOffset(end = previousLineEnd, direction = ltrDirection)

            return e(startOffset, boundaryStartIndex + 1)
        }
        return null
    }

    /**
     * Backward page, mirroring d: returns null for empty text or offset 0.
     */
    override fun i(i: Int): IntArray? {
        if (f().isNotEmpty() && i > 0) {
            val rowHeight: Int = try {
                node.e().run { Math.round(d - b) }
            } catch (e: IllegalStateException) {
                return null
            }
            // An offset beyond the text is clamped to its length.
            val endOffset = if (f().length > i) i else f().length
            val currentRowLineNumber =
                    layoutResult.b_3.d(endOffset)
            // Top of the line one page above the current one.
            val previousLineTop = layoutResult.b_3.f(currentRowLineNumber) - rowHeight
            var nextLineStart =
                    if (previousLineTop > 0f) layoutResult.b_3.e(previousLineTop) else 0
            if (endOffset == f().length &&
                            nextLineStart < currentRowLineNumber
            ) {
                // When the end of row is last row of screen, and the next line is already the
                // last row of text end,
                // we don't need to do look-up and just include last character in the next
                // boundary.
                nextLineStart += 1
            }
            val boundaryStartIndex =
                    findBoundaryOffset(
                            end = nextLineStart,
                            direction = rtlDirection
                    )

            return e(boundaryStartIndex, endOffset)
        }
        return null
    }

    /**
     * The result depends on whether the requested direction matches the direction at the line
     * start.
     */
    fun findBoundaryOffset(
        end: Int,
        direction: ResolvedTextDirection
    ): Int {
        val lineStart = layoutResult.g(end)
        val lineStartDirection = layoutResult.h(lineStart)
        return when (direction) {
            lineStartDirection -> layoutResult.b_3.c(end, false) - 1
            else -> layoutResult.g(end)
        }
    }

    companion object {
        var instance: LayoutTextIterator? = null

        private val rtlDirection: ResolvedTextDirection = ResolvedTextDirection.Rtl

        private val ltrDirection: ResolvedTextDirection = ResolvedTextDirection.Ltr
    }
}
