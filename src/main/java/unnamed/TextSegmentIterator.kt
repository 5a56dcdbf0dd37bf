/*
 * Splits laid-out text into whole-line segments for TextSegmenter. followingSegment and
 * precedingSegment find the line holding an offset, keep it when the offset sits on the matching
 * line boundary and otherwise step one line, then return the line's start to just past its last
 * index. layoutResult is lateinit, so it must be assigned before either call.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

public class TextSegmentIterator(textLength: Int) : TextSegmenter(textLength) {
    companion object {
        var instance: TextSegmentIterator? = null

        val rtl: ResolvedTextDirection = ResolvedTextDirection.Rtl
        val ltr: ResolvedTextDirection = ResolvedTextDirection.Ltr
    }

    lateinit var layoutResult: TextLayoutResult

    override fun followingSegment(offset: Int): IntArray? {
        if (text.length <= 0 || offset >= text.length) {
            return null
        }

        val cluster = if (offset < 0) {
            layoutResult.multiParagraph.getLineForOffset(0)
        } else {
            val getLineForOffset = layoutResult.multiParagraph.getLineForOffset(offset)
            when {
                adjustOffset(getLineForOffset, rtl) == offset -> {
                    getLineForOffset
                }

                else -> {
                    getLineForOffset + 1
                }
            }
        }

        if (cluster < layoutResult.multiParagraph.lineCount) {
            return segment(adjustOffset(cluster, rtl), adjustOffset(cluster, ltr) + 1)
        }

        return null
    }

    override fun precedingSegment(offset: Int): IntArray? {
        if (text.length <= 0 || offset <= 0) {
            return null
        }

        val cluster = if (offset > text.length) {
            layoutResult.multiParagraph.getLineForOffset(text.length)
        } else {
            val getLineForOffset = layoutResult.multiParagraph.getLineForOffset(offset)
            when {
                (adjustOffset(getLineForOffset, ltr) + 1) == offset -> {
                    getLineForOffset
                }

                else -> {
                    getLineForOffset - 1
                }
            }
        }

        if (cluster >= 0) {
            return segment(adjustOffset(cluster, rtl), adjustOffset(cluster, ltr) + 1)
        }

        return null
    }

    // Returns the line's start or its last index, depending on the paragraph direction.
    fun adjustOffset(offset: Int, direction: ResolvedTextDirection): Int {
        // The first argument is a line index. In an LTR paragraph, rtl yields the line start and
        // ltr the last index.
        val lineStart = layoutResult.getLineStart(offset)
        val direction2 = layoutResult.getParagraphDirection(lineStart)
        return if (direction != direction2) {
            layoutResult.getLineStart(offset)
        } else {
            layoutResult.multiParagraph.getLineEnd(offset, false) - 1
        }
    }
}
