/*
 * Immutable key of four long fields, with value equality and a hash code built from all four.
 */
package unnamed;

public final class QuadLongKey {
    public final long firstLong;
    public final long second;
    public final long third;
    public final long fourth;

    public QuadLongKey(long firstLong, long second, long third, long fourth) {
        this.firstLong = firstLong;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Equal only to an object of exactly the same class whose four fields each pass
     * PackedLong.equalsImpl, and comparison stops at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = getClass();
                Class<?> cls2 = obj.getClass();
                if (cls == cls2) {
                    QuadLongKey quadLongKey = (QuadLongKey) obj;
                    if (!PackedLong.equalsImpl(this.firstLong, quadLongKey.firstLong)) {
                        return false;
                    }
                    if (!PackedLong.equalsImpl(this.second, quadLongKey.second)) {
                        return false;
                    }
                    if (!PackedLong.equalsImpl(this.third, quadLongKey.third)) {
                        return false;
                    }
                    if (!PackedLong.equalsImpl(this.fourth, quadLongKey.fourth)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long first = this.firstLong;
        UnsignedLong.Companion companion = UnsignedLong.Companion;
        // Fields are folded in order with multiplier 31: Long.hashCode gives (int)(v ^ (v >>>
        // 32)), so a first field of 1 yields 31 before second and third are combined, and the hash
        // of fourth is added last.
        return Long.hashCode(this.fourth) + HashCombiner.combine(this.third, HashCombiner.combine(this.second, Long.hashCode(first) * 31, 31), 31);
    }
}
