/*
 * Stateless key: every instance equals every other and all share one constant hash, so they act as
 * one map key.
 */
package unnamed;

import java.util.Arrays;

public final class ClassKey2 implements ConnectionResultCallback.RouterListener {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ClassKey2;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{ClassKey2.class});
    }
}
