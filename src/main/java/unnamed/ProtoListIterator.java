/*
 * Read-only ListIterator over a zzbi list that walks with a cursor sitting between elements. add
 * and set always throw UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.maps.zzbi;

import java.util.ListIterator;

public final class ProtoListIterator extends BaseIterator implements ListIterator {
    public final int size;
    public int index;
    public final zzbi list;

    public ProtoListIterator(zzbi list, int index) {
        super(2);
		// The size is read once here, so hasNext and next work from this snapshot even if the list
		// changes later.
		int size = list.size();
        IndexChecks.checkPositionIndex(index, size);
		this.size = size;
        this.index = index;
        this.list = list;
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
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        if (hasNext()) {
            // Returns the element at the cursor and then advances. For example, from index 2 it
            // returns element 2 and leaves the cursor at 3.
            return getItem(this.index++);
        }
        FunctionAdapter.throwEmpty();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Steps back before reading, so from cursor 3 it returns element 2 and leaves the
            // cursor at 2. That is the same element next returned.
            return getItem(--this.index);
        }
        FunctionAdapter.throwEmpty();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
