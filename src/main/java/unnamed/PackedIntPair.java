/*
 * Stores two ints in one long, the first in the high 32 bits and the second in the low 32 bits.
 * Static helpers read, replace, add and subtract the halves directly on raw long values.
 */
package unnamed;

@TypeMarker2
public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    // Replaces the high and/or low half; bit 1 of mask keeps the old high half, bit 2 the old low half.
    public static long pack(int high, int low, int mask, long packed) {
        // For example, pack(7, 9, 1, p) with p holding (3, 4) keeps the high half 3 and takes the
        // low 9, giving (3, 9).
        return ((mask & 2) != 0 ? (int) (packed & 0xffffffffL) : low) & 0xffffffffL
                | (long) ((mask & 1) != 0 ? (int) (packed >> 32) : high) << 32;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static final long minus(long left, long right) {
        // Each half is subtracted as an int and wraps within its own 32 bits, never borrowing from
        // the other half. Masking the low result stops a negative value from filling the high
        // bits. (1, 0) minus (0, 1) gives (1, -1).
        return (long) ((int) (left >> 32) - (int) (right >> 32)) << 32
                | (int) (left & 0xffffffffL) - (int) (right & 0xffffffffL) & 0xffffffffL;
    }

    public static final long plus(long left, long right) {
        // Same rule applied to addition: (1, 2) plus (3, 4) gives (4, 6).
        return (long) ((int) (left >> 32) + (int) (right >> 32)) << 32
                | (int) (left & 0xffffffffL) + (int) (right & 0xffffffffL) & 0xffffffffL;
    }

    public static String toString(long packed) {
        return new StringBuilder("(").append((int) (packed >> 32)).append(", ").append((int) (packed & 0xffffffffL)).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedIntPair) {
            long other = ((PackedIntPair) obj).packed;
            if (this.packed == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return toString(this.packed);
    }
}
