/*
 * Gives a scale of 1 in both halves when the source fits within the destination on both halves,
 * and otherwise the factor from JsonErrors.fitScale in both halves.
 */
package unnamed;

public final class ScaleDown implements ScaleCalculator
{
    @Override
    public final long computeScale(final long srcSize, final long dstSize) {
        // Sources that already fit keep their size
        if (Float.intBitsToFloat((int)(srcSize >> 32)) <= Float.intBitsToFloat((int)(dstSize >> 32)) && Float.intBitsToFloat((int)(srcSize & 0xFFFFFFFFL)) <= Float.intBitsToFloat((int)(dstSize & 0xFFFFFFFFL))) {
            final int floatToRawIntBits = Float.floatToRawIntBits(1.0f);
            return (long)Float.floatToRawIntBits(1.0f) & 0xFFFFFFFFL | ((long)floatToRawIntBits << 32);
        }
        // Reached when either half exceeds the destination, for example 300 by 100 into 200 by
        // 200.
        final float scale = JsonErrors.fitScale(srcSize, dstSize);
        final int floatToRawIntBits2 = Float.floatToRawIntBits(scale);
        return (long)Float.floatToRawIntBits(scale) & 0xFFFFFFFFL | ((long)floatToRawIntBits2 << 32);
    }
}
