/*
 * Wrapper for a long that packs two floats: the width's bits in the high 32 bits and the height's
 * bits in the low 32. For example, width 2.0f and height 1.0f give 0x400000003F800000. The static
 * helpers work on the raw long. equals and hashCode use only that long, and 9205357640488583168L
 * is treated as the unspecified size.
 */
package unnamed;

@ValueClassMarker
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean packedEquals(long j, long j2) {
        return j == j2;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.packedValue == ((PackedSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        // Hashing the same long that equals compares keeps equal sizes in the same hash bucket.
        return Long.hashCode(this.packedValue);
    }

    public static final float getHeight(long j) {
        // The mask keeps the low half, so 0x400000003F800000 gives 0x3F800000, which is 1.0f.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float getWidth(long j) {
        // The shift moves the high half down, and the int cast drops the sign-extended upper bits.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final boolean isEmpty(long j) {
        // Negative dimensions are cleared before the zero check; the unspecified size counts as empty
        long cleared = ~(((0x8000000080000000L & j) >>> 31) * -1L) & j;
        // Worked trace: for width -1.0f and height 1.0f, the width's sign bit moves to bit 32, and
        // multiplying by -1 and inverting gives 0x00000000FFFFFFFF. That clears the width, so the
        // AND of the two halves is 0 and the size counts as empty.
        return (cleared & 0xffffffffL & cleared >>> 32) == 0L | j == 9205357640488583168L;
    }

    public static final float getMinDimension(long j) {
        // Clearing each sign bit compares magnitudes; for example, width -3 and height 2 give 2.
        return Math.min(Float.intBitsToFloat((int) ((j >> 32) & 0x7fffffffL)), Float.intBitsToFloat((int) (j & 0x7fffffffL)));
    }

    public static String toStringDescription(long j) {
        // 9205357640488583168L is the packed unspecified size
        if (j == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        // The width is printed first, then the height, each through NameFormatter.toDecimalString.
        return "Size(" + NameFormatter.toDecimalString(Float.intBitsToFloat((int) (j >> 32))) + ", " + NameFormatter.toDecimalString(Float.intBitsToFloat((int) (4294967295L & j))) + ")";
    }

    @Override
    public final String toString() {
        return toStringDescription(this.packedValue);
    }
}
