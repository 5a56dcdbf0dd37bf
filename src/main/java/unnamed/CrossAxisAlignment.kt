/*
 * Picks the offset of a child along the cross axis of a layout. Callers pass the available size,
 * the layout direction, the child placeable and a space value. Each subclass applies one rule: it
 * delegates to a stored horizontal or vertical alignment, measures back from an alignment line
 * value, or returns a fixed start, center or end point. Start, End and AlignmentLine mirror their
 * result for right-to-left layouts.
 */
package unnamed

import androidx.compose.foundation.layout.a
import androidx.compose.ui.layout.s
import androidx.compose.ui.unit.LayoutDirection

sealed class CrossAxisAlignment {

    /**
     * Among the subclasses here, only AlignmentLine reads placeable and space. The others use size
     * and, for the horizontal cases, the direction.
     */
    abstract fun position(
        size: Int,
        layoutDirection: LayoutDirection,
        placeable: s,
        space: Int
    ): Int

    /**
     * Returns null unless overridden. AlignmentLine returns line.a(placeable) here, which can be
     * Int.MIN_VALUE rather than null.
     */
    internal open fun alignmentLine(placeable: s): Int? = null

    internal class HorizontalAlignment(horizontal: AlignmentImpl.Horizontal) : CrossAxisAlignment() {
        val horizontal: Alignment2.HorizontalAlignment = horizontal

        override fun position(size: Int, layoutDirection: LayoutDirection, placeable: s, space: Int): Int {
            // Passes 0 as the item size, so the result is the alignment's own point within size
            // rather than a position that depends on the placeable.
            return horizontal.align(0, size, layoutDirection)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HorizontalAlignment) return false
            if (horizontal != other.horizontal) return false
            return true
        }

        override fun hashCode(): Int = horizontal.hashCode()

        override fun toString(): String = "HorizontalCrossAxisAlignment(horizontal=$horizontal)"
    }

    internal class VerticalAlignment(vertical: AlignmentImpl.Vertical) : CrossAxisAlignment() {
        val vertical: Alignment2.VerticalAlignment = vertical

        override fun position(size: Int, layoutDirection: LayoutDirection, placeable: s, space: Int): Int {
            return vertical.align(0, size)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VerticalAlignment) return false
            if (vertical != other.vertical) return false
            return true
        }

        override fun hashCode(): Int = vertical.hashCode()

        override fun toString(): String = "VerticalCrossAxisAlignment(vertical=$vertical)"
    }

    internal class AlignmentLine(val line: a) : CrossAxisAlignment() {
        override fun position(size: Int, layoutDirection: LayoutDirection, placeable: s, space: Int): Int {
            val alignmentPosition = line.a(placeable)
            // Int.MIN_VALUE means the placeable has no value for this alignment line
            return if (alignmentPosition != Int.MIN_VALUE) {
                // Example: space 100 and a line value of 30 give 70 in LTR. In RTL with size 200,
                // the result is mirrored to 200 - 70 = 130.
                val linePosition = space - alignmentPosition
                if (layoutDirection == LayoutDirection.Rtl) size - linePosition else linePosition
            } else {
                // A placeable without the line goes to 0 in both directions.
                0
            }
        }

        override fun alignmentLine(placeable: s): Int? = line.a(placeable)
    }

    internal object Start : CrossAxisAlignment() {
        override fun position(size: Int, layoutDirection: LayoutDirection, placeable: s, space: Int): Int {
            return if (layoutDirection == LayoutDirection.Ltr) 0 else size
        }
    }

    internal object Center : CrossAxisAlignment() {
        override fun position(size: Int, layoutDirection: LayoutDirection, placeable: s, space: Int): Int {
            // Integer division rounds down, so size 7 gives 3.
            return size / 2
        }
    }

    internal object End : CrossAxisAlignment() {
        override fun position(size: Int, layoutDirection: LayoutDirection, placeable: s, space: Int): Int {
            return if (layoutDirection == LayoutDirection.Ltr) size else 0
        }
    }
}
