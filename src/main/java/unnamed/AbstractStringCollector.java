/*
 * An abstract SetVisitor subclass whose final collect override ignores the set it is given.
 */
package unnamed;

import java.util.HashSet;

public abstract class AbstractStringCollector extends SetVisitor {
    public int collectedCount;

    @Override
    public final void collect(HashSet<String> hashSet) {
    }
}
