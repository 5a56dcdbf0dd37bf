/*
 * Wraps two int offsets packed into one long; the first is read from the high 32 bits and the
 * second from the low 32 bits. The static helpers work on the raw long: startOf and endOf take the
 * smaller and larger offset, so a reversed range such as (5, 2) still has start 2, end 5 and
 * length 3. Empty packs zeroIndex with itself, giving a collapsed range.
 */
package unnamed;

@TypeMarker2
public final class TextRange {
    public final static int zeroIndex = 0;
    public final long packed;
    public final static long Empty;

    static {
        int i = zeroIndex;
        Empty = ContextUtils.pack(i, i);
    }

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static final boolean contains(long range, long other) {
        // Uses non-short-circuit & so both comparisons run; (5, 2) contains (3, 4) because 2 <= 3
        // and 4 <= 5.
        return startOf(range) <= startOf(other) & endOf(other) <= endOf(range);
    }

    public static final boolean packedEquals(long range, long other) {
        return range == other;
    }

    public static final boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) (range & 0xffffffffL);
    }

    public static final int getLength(long range) {
        return endOf(range) - startOf(range);
    }

    // The larger of the two packed offsets
    public static final int endOf(long range) {
        return Math.max((int) (range >> 32), (int) (range & 0xffffffffL));
    }

    // The smaller of the two packed offsets
    public static final int startOf(long range) {
        return Math.min((int) (range >> 32), (int) (range & 0xffffffffL));
    }

    public static final boolean isReversed(long range) {
        // True only when the first offset exceeds the second, e.g. (5, 2); a collapsed range is
        // never reversed.
        return (int) (range >> 32) > (int) (range & 0xffffffffL);
    }

    public static String toString(long range) {
        return MessageHelpers.appendAndClose(new StringBuilder("TextRange(").append((int) (range >> 32)).append(", "), (int) (range & 0xffffffffL), ')');
    }

    @Override
    public final boolean equals(Object object0) {
        if (object0 instanceof TextRange) {
            long otherPacked = ((TextRange) object0).packed;
            // Only another TextRange with the same packed long is equal, so (2, 5) and (5, 2)
            // differ even though they cover the same span.
            if (this.packed == otherPacked) {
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
