/*
 * Forwards traversal to a delegate String iterator and refuses removal.
 */
package unnamed;

import java.util.Iterator;

public final class StringIteratorWrapper implements Iterator<String> {
    /**
     * Must be assigned before use; otherwise every call throws a NullPointerException.
     */
    public Iterator<String> delegate;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final String next() {
        return this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is blocked so the list underneath cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }
}
