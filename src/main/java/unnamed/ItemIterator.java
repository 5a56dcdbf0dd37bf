/*
 * Always-empty iterator: hasNext always returns false and next always throws
 * NoSuchElementException.
 */
package unnamed;

import java.util.Iterator;

public final class ItemIterator implements Iterator<ChildItem>, MappedMarker {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public ChildItem next() {
        throw new java.util.NoSuchElementException();
    }
}
