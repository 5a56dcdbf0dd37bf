/*
 * Walks a list forwards and backwards with a cursor index, reading elements through the list's
 * get. Calling add or set throws UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.common.zzah;

import java.util.ListIterator;

public final class ImmutableListIterator extends UnmodifiableIteratorBase implements ListIterator {
    public final int size;
    /**
     * The cursor sits between elements and ranges from 0 to size; next reads at index, and
     * previous reads at index minus one.
     */
    public int index;
    public final zzah list;

    public ImmutableListIterator(zzah list, int index) {
        super(1);
        int size = list.size();
        // A start index equal to size is accepted and yields an iterator already at the end, so
        // for a list of 3, start indices 0 to 3 pass.
        if (index >= 0 && index <= size) {
            this.size = size;
            this.index = index;
            this.list = list;
        } else {
            IndexFailures.outOfBounds(IndexMessages.outOfRange(index, size, "index"));
            throw null;
        }
    }

    @Override
    @Deprecated
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int position) {
        return this.list.get(position);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // The post-increment reads at the current index and then moves past it, so from index
            // 0 next returns element 0 and leaves the cursor at 1.
            return this.elementAt(this.index++);
        }
        FunctionAdapter.throwEmpty();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            // The decrement comes before the read, so from index 2 previous returns element 1 and
            // leaves the cursor at 1.
            return this.elementAt(--this.index);
        }
        FunctionAdapter.throwEmpty();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    @Deprecated
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
