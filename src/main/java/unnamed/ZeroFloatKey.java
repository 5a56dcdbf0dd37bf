package unnamed;

/**
 * Every instance equals every other, and all share one fixed hash, so all instances act as one
 * key.
 */
public final class ZeroFloatKey {

    public ZeroFloatKey() {
    }

    // Every instance of this class is equal to every other one
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class c = o.getClass();
                if (ZeroFloatKey.class == c) {
                    ZeroFloatKey other = (ZeroFloatKey) o;
                    if (Float.compare(0.0f, 0.0f) == 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits(0.0f) is 0, so this always returns 16337.
        return Float.floatToIntBits(0.0f) + 16337;
    }

    /**
     * The argument is not stored, so this constructor gives the same object state as the empty
     * one.
     */
    public ZeroFloatKey(int i) {
    }
}
