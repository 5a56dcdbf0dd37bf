/*
 * Represents a pivot point as two float fractions packed into one long, with x in the upper 32
 * bits and y in the lower 32 bits. The static _impl methods work on the raw long without needing
 * an instance.
 */
package unnamed;

@StableValue
public final class TransformOrigin {
    public static final int Unspecified = 0;
    /**
     * Center packs 0.5 for both fractions, which puts the pivot at the middle on each axis.
     */
    public static final long Center = DeliveryUiUtils.packFloats(0.5f, 0.5f);
    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equals_impl0(long value, long other) {
        return value == other;
    }

    // The x fraction is stored in the upper 32 bits.
    public static final float getPivotFractionX_impl(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    // The y fraction is stored in the lower 32 bits.
    public static final float getPivotFractionY_impl(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    public static String toString_impl(long packedValue) {
        // Prints the raw packed long, not the two fractions, so Center shows up as one large
        // integer.
        return "TransformOrigin(packedValue=" + packedValue + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the raw bits, so origins whose fractions differ only as -0.0f versus
        // 0.0f count as different.
        return (obj instanceof TransformOrigin) && this.packedValue == ((TransformOrigin) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString_impl(this.packedValue);
    }
}
