/*
 * Wraps a packed long; equality and hashing use its raw bits, and toString names the unit by
 * matching three exact values.
 */
package unnamed;

/**
 * Packed text unit type: unspecified, sp or em.
 */
@TypeMarker2
public final class TextUnit2 {
	
	public final long packedValue;

    public TextUnit2(long packedValue) {
		this.packedValue = packedValue;
	}
	
	public static final boolean isEqual(long first, long second) {
        return first == second;
    }
	
	@Override
	public final boolean equals(Object o) {
        boolean f = false;
        TextUnit2 other;
        if (o instanceof TextUnit2) {
            other = (TextUnit2)o;
            if (this.packedValue == other.packedValue) {
                f = true;
            }
        }
        return f;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long value = this.packedValue;
        // Only exact values match: 0 is Unspecified, 4294967296 (1L<<32) is Sp, 8589934592
        // (2L<<32) is Em, and any other value prints Invalid.
        return TextUnit2.isEqual(value, 0L) ? "Unspecified" : (TextUnit2.isEqual(value, 4294967296L) ? "Sp" : (TextUnit2.isEqual(value, 8589934592L) ? "Em" : "Invalid"));
    }
}
