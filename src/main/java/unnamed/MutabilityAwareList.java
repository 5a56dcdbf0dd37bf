/*
 * Random-access list that reports whether it is still mutable, can be made immutable, and can be
 * copied with a requested capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface MutabilityAwareList<E> extends List<E>, RandomAccess {
    MutabilityAwareList<E> copyWithCapacity(int i);

    boolean isMutable();

    void makeImmutable();
}
