/*
 * Immutable key that pairs a count with a flag and compares by both fields.
 */
package unnamed;

public final class IntBoolKey {
    public static final IntBoolKey DEFAULT = new IntBoolKey(0, false);

    public final int count;

    public final boolean enabled;

    public IntBoolKey(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IntBoolKey.class != obj.getClass()) {
            return false;
        }
        IntBoolKey intBoolKey = (IntBoolKey) obj;
        return this.count == intBoolKey.count && this.enabled == intBoolKey.enabled;
    }

    @Override
    public final int hashCode() {
        // Packs the flag into the low bit, so count 3 with enabled true hashes to 7. Counts that
        // differ only in the top bit collide, because the shift drops that bit.
        return (this.count << 1) + (this.enabled ? 1 : 0);
    }
}
