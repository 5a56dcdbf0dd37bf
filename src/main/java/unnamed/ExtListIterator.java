/*
 * A read-only ListIterator over a zzex list that moves forward and backward with one cursor,
 * reading elements by index. The list size is captured at construction, so hasNext compares
 * against that snapshot rather than the live size. add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.location.zzex;

import java.util.ListIterator;

public final class ExtListIterator extends rcb implements ListIterator {
    public final int size;
    public int cursor;
    public final zzex list;

    public ExtListIterator(zzex zzexVar, int i) {
        super(3);
        int size = zzexVar.size();
        // Valid start positions run from 0 to size inclusive. For a list of 4, index 4 starts at
        // the end, while 5 or -1 reports an index error.
        if (i < 0 || i > size) {
            HashUtils.throwIndexError(IndexMessages.positionMessage(i, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = i;
        this.list = zzexVar;
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        if (hasNext()) {
            // Reads at the cursor, then advances: from cursor 2, next returns element 2 and leaves
            // the cursor at 3.
            return getItem(this.cursor++);
        }
        // Past the end the failure is handed to FunctionAdapter.throwEmpty; null is returned only
        // if that returns.
        FunctionAdapter.throwEmpty();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Moves back first, then reads: from cursor 3, previous returns element 2 and leaves
            // the cursor at 2. Alternating next and previous therefore returns the same element.
            return getItem(--this.cursor);
        }
        FunctionAdapter.throwEmpty();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Gives -1 at the start, as ListIterator specifies.
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
