/*
 * Iterable whose every call returns the same shared empty iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable2 implements Iterable<Object> {

    @Override
    public final Iterator<Object> iterator() {
        return NumberUtils.EMPTY_ITERATOR;
    }
}
