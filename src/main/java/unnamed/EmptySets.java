/*
 * Forwards to StringResources.emptyIntArraySet and returns its set of int arrays.
 */
package unnamed;

import java.util.Set;

public final class EmptySets {
    public static Set<int[]> emptyIntArraySet() {
        return StringResources.emptyIntArraySet();
    }
}
