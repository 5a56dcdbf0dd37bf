/*
 * Forwards bidirectional traversal to a delegate String list iterator and throws
 * UnsupportedOperationException for add, remove and set.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIteratorWrapper implements ListIterator<String> {
    /**
     * Assigned by the creating list view right after construction, and must be set before any
     * call.
     */
    public ListIterator<String> delegate;

    @Override // java.util.ListIterator
    public final void add(String str) {
        // Inserting through this iterator is refused.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator
    public final String next() {
        return this.delegate.next();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        // Index queries forward to the delegate, so they reflect its position exactly.
        return this.delegate.nextIndex();
    }

    @Override // java.util.ListIterator
    public final String previous() {
        return this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        // Removal throws, as in StringIteratorWrapper.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(String str) {
        // Replacing elements is refused, so no write path remains.
        throw new UnsupportedOperationException();
    }
}
