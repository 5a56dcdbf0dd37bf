/*
 * Returns the factor from JsonErrors.fitScale in both 32-bit halves of a long, so both axes use
 * one scale.
 */
package unnamed;

public final class FitScale implements ScaleCalculator
{
    @Override
    public final long computeScale(final long srcSize, final long dstSize) {
        final float scale = JsonErrors.fitScale(srcSize, dstSize);
        final int floatToRawIntBits = Float.floatToRawIntBits(scale);
        return (long)Float.floatToRawIntBits(scale) & 0xFFFFFFFFL | ((long)floatToRawIntBits << 32);
    }
}
