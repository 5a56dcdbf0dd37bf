/*
 * A pool factory that supplies each new pooled object as a fresh, empty ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListFactory implements ObjectPool.Factory {
    @Override
    public final Object create() {
        return new ArrayList<>();
    }
}
