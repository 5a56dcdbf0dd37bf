/*
 * Stateless key: every NullKey equals every other, and all share one hash code.
 */
package unnamed;

import java.util.Arrays;

public final class NullKey implements Router.RouterListener {
    public static final NullKey INSTANCE = new NullKey(0);

    public NullKey() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NullKey)) {
            return false;
        }
        return ToStringHelper2.equalsNullable(null, null);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of a single null element is 31 × 1 + 0 = 31.
        return Arrays.hashCode(new Object[]{null});
    }

    public NullKey(int i) {
    }
}
