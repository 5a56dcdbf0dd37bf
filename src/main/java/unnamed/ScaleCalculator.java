/*
 * Strategies that take a source size and a destination size, each two floats packed into the high
 * and low 32 bits of a long, and return a packed pair of scale factors. Defaults keeps one shared
 * instance per strategy. The four nested strategies divide destination halves by source halves,
 * while FitScale, ScaleDown and FixedScale are separate classes.
 */
package unnamed;

public interface ScaleCalculator
{
    /**
     * Inputs and result use the same packing; a zero source half divides to Infinity, or to NaN
     * when the destination half is also zero.
     */
    long computeScale(long srcSize, long dstSize);

    final class Defaults
    {
        /**
         * None of the nested strategies holds fields, so a single instance of each can be shared.
         */
        public static final MaxScale maxScale = new MaxScale();
        public static final FitScale fit = new FitScale();
        public static final HeightScale yScale = new HeightScale();
        public static final WidthScale xScale = new WidthScale();
        public static final ScaleDown scaleDown = new ScaleDown();
        public static final FixedScale none = new FixedScale();
        public static final AxisScale xyScale = new AxisScale();

        // Uses the larger of the width and height ratios on both axes
        public static final class MaxScale implements ScaleCalculator
        {
            @Override
            public final long computeScale(final long srcSize, final long dstSize) {
                // Example: a source of 200 by 100 and a destination of 400 by 400 give ratios 2
                // and 4, so 4 goes into both halves.
                final float max = Math.max(Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32)),
                        Float.intBitsToFloat((int)(dstSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int)(srcSize & 0xFFFFFFFFL)));
                // Masking the low half with 0xFFFFFFFFL keeps a negative int from sign-extending
                // over the high half during the OR.
                return (long)Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 0xFFFFFFFFL;
            }
        }

        // Uses the height ratio on both axes
        public static final class HeightScale implements ScaleCalculator
        {
            @Override
            public final long computeScale(final long srcSize, final long dstSize) {
                final float scale = Float.intBitsToFloat((int)(dstSize & 0xFFFFFFFFL))
                        / Float.intBitsToFloat((int)(srcSize & 0xFFFFFFFFL));
                return (long)Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xFFFFFFFFL;
            }
        }

        // Uses the width ratio on both axes
        public static final class WidthScale implements ScaleCalculator
        {
            @Override
            public final long computeScale(final long srcSize, final long dstSize) {
                final float scale = Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32));
                return (long)Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xFFFFFFFFL;
            }
        }

        // Scales each axis by its own ratio
        public static final class AxisScale implements ScaleCalculator
        {
            @Override
            public final long computeScale(final long srcSize, final long dstSize) {
                final float scaleX = Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32));
                final float scaleY = Float.intBitsToFloat((int)(dstSize & 0xFFFFFFFFL))
                        / Float.intBitsToFloat((int)(srcSize & 0xFFFFFFFFL));
                // Example: a source of 100 by 50 into a destination of 200 by 200 packs 2 high and
                // 4 low.
                return (long)Float.floatToRawIntBits(scaleX) << 32 | Float.floatToRawIntBits(scaleY) & 0xFFFFFFFFL;
            }
        }
    }
}
