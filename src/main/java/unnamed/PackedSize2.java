/*
 * Value class for a packed size, with static _impl helpers that take the raw long, so sizes can be
 * compared and printed without an instance.
 */
package unnamed;

/** Width and height packed into the high and low 32 bits of a long. */
@TypeMarker2
public final class PackedSize2 {
    public final long value;

    public PackedSize2(long j) {
        this.value = j;
    }

    public static boolean equals_impl(long j, Object other) {
        return (other instanceof PackedSize2) && j == ((PackedSize2) other).value;
    }

    public static final boolean equals_impl0(long j, long other) {
        return j == other;
    }

    public static String toString_impl(long value2) {
        // The high half is taken with an arithmetic shift and the low half with a mask. For value
        // (3L << 32) | 4 this prints "3 x 4". A low half of 0xFFFFFFFF prints as -1 after the int
        // cast.
        return ((int) (value2 >> 32)) + " x " + ((int) (value2 & 4294967295L));
    }

    @Override
    public final boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toString_impl(this.value);
    }
}
