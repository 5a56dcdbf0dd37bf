/*
 * Scale calculator that ignores both of its inputs and always returns the same packed pair of 1.0f
 * values. Equality depends only on the type, so all instances are equal and share one hash.
 */
package unnamed;

public final class FixedScale implements ScaleCalculator {
    @Override
    public final long computeScale(long j, long j2) {
        // The raw bits of 1.0f fill both the high 32 bits and the low 32 bits, so each packed
        // component reads back as 1.0.
        return (((long) Float.floatToRawIntBits(1.0f)) << 32) | (((long) Float.floatToRawIntBits(1.0f)) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedScale) || Float.compare(1.0f, 1.0f) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
