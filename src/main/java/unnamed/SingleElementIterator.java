/*
 * Iterator over exactly one element, which may be null; remove is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class SingleElementIterator implements Iterator<Object>, ChildIterable {
    public final Object element;
    /**
     * True until the first next(), then false from then on.
     */
    public boolean pending;

    public SingleElementIterator(Object item) {
        this.element = item;
        this.pending = true;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.pending;
    }

    @Override // java.util.Iterator
    public Object next() {
        if (this.pending) {
            this.pending = false;
            return this.element;
        }
        // A second next() goes to FunctionAdapter.throwEmpty(), and null is returned only if that
        // call comes back.
        FunctionAdapter.throwEmpty();
        return null;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
