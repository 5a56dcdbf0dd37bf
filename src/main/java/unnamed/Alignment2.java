/*
 * Declares how a content size is placed within an available space. The two-dimensional form passes
 * sizes packed in long values, and the single-axis forms use ints. It also keeps preset biases for
 * the nine corner, edge and center positions and the three positions along each axis, where -1 is
 * start or top, 0 is center and 1 is end or bottom.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface Alignment2 {

    /**
     * Both size and space arrive as packed long values, and the result is a packed long as well;
     * the layout direction is passed alongside them.
     */
    long align(long size, long space, LayoutDirection layoutDirection);

    final class Alignments {
        /**
         * The first bias is horizontal and the second is vertical, so TOP_START is (-1, -1) and
         * BOTTOM_CENTER is (0, 1).
         */
        public static final BiasOffset TOP_START = new BiasOffset(-1.0F, -1.0F);
        public static final BiasOffset TOP_CENTER = new BiasOffset(0.0F, -1.0F);
        public static final BiasOffset TOP_END = new BiasOffset(1.0F, -1.0F);
        public static final BiasOffset CENTER_START = new BiasOffset(-1.0F, 0.0F);
        public static final BiasOffset CENTER = new BiasOffset(0.0F, 0.0F);
        public static final BiasOffset CENTER_END = new BiasOffset(1.0F, 0.0F);
        public static final BiasOffset BOTTOM_START = new BiasOffset(-1.0F, 1.0F);
        public static final BiasOffset BOTTOM_CENTER = new BiasOffset(0.0F, 1.0F);
        public static final BiasOffset BOTTOM_END = new BiasOffset(1.0F, 1.0F);
        /**
         * The single-axis presets hold just one bias each, for their own axis.
         */
        public static final BiasOffset.Horizontal START = new BiasOffset.Horizontal(-1.0F);
        public static final BiasOffset.Horizontal CENTER_HORIZONTALLY = new BiasOffset.Horizontal(0.0F);
        public static final BiasOffset.Horizontal END = new BiasOffset.Horizontal(1.0F);
        public static final BiasOffset.Vertical TOP = new BiasOffset.Vertical(-1.0F);
        public static final BiasOffset.Vertical CENTER_VERTICALLY = new BiasOffset.Vertical(0.0F);
        public static final BiasOffset.Vertical BOTTOM = new BiasOffset.Vertical(1.0F);
    }

    interface HorizontalAlignment {
        int align(int size, int space, LayoutDirection layoutDirection);
    }

    /**
     * Unlike the horizontal form, this one takes no layout direction, since start and end only
     * apply across the width.
     */
    interface VerticalAlignment {
        int align(int size, int space);
    }
}
