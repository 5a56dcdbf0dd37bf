/*
 * Holds two ints packed into one long, with the high value in the upper 32 bits and the low value
 * in the lower 32; equality and hashing use the packed long.
 */
package unnamed;

@TypeMarker2
public final class IntPair2 {
    public final long value;

    public IntPair2(long value) {
        this.value = value;
    }

    public static long pack(int high, int low) {
        // The mask stops a negative low value from sign-extending over the high half, for example
        // pack(1, -1) is 0x00000001FFFFFFFF.
        return (((long) high) << 32) | (((long) low) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntPair2) && this.value == ((IntPair2) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        long packed = this.value;
        // The arithmetic shift recovers the high value with its sign, and the masked cast recovers
        // the low value.
        sb.append((int) (packed >> 32));
        sb.append(", ");
        return MessageHelpers.appendIntAndChar(sb, (int) (packed & 4294967295L), ')');
    }
}
