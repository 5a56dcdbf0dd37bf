/*
 * Wraps a text size packed into one long. The low 32 bits hold the float value and higher bits
 * hold a unit-type index, decoded as unspecified, sp or em. Equality and hashing use the raw
 * packed bits.
 */
package unnamed;

@Immutable
public final class TextUnit {
    /**
     * Indexed by the unit bits; entry i holds i shifted left by 32.
     */
    public static final TextUnitType[] b = {new TextUnitType(0L), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};
    public static final long Unspecified = NumberUtils.pack(0L, Float.NaN);
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Compares raw bits, so two NaN values with identical bits count as equal.
     */
    public static final boolean a(long j, long j2) {
        return j == j2;
    }

    // the unit type index is kept in bits 32..39 of the packed value
    public static final long b(long j) {
        return b[(int) ((j & 1095216660480L) >>> 32)].a;
    }

    public static final float c(long j) {
        // For example, a packed value whose low word holds the bits of 16.0f gives 16.0, and with
        // unit index 1, d returns "16.0.sp".
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static String d(long j) {
        long type = b(j);
        if (TextUnitType.a(type, 0L)) {
            return "Unspecified";
        }
        if (TextUnitType.a(type, 4294967296L)) {
            return c(j) + ".sp";
        }
        if (TextUnitType.a(type, 8589934592L)) {
            return c(j) + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextUnit) && this.packedValue == ((TextUnit) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return d(this.packedValue);
    }
}
