/*
 * Walks the sibling groups stored in table, from index up to the exclusive end held in parent, and
 * yields a SlotGroupIterable for each one. Each entry takes five ints in table.a, and the int at
 * offset 3 gives how far to jump to the next sibling. Construction records table.h as version and
 * calls throwConcurrentModification when table.g is true.
 */
package unnamed;

import java.util.Iterator;

public final class SlotGroupIterator implements Iterator<Object>, ChildIterable {
    public int index;
    public final int parent;
    public final androidx.compose.runtime.p table;
    public final int version;

    public SlotGroupIterator(androidx.compose.runtime.p table, int index, int parent) {
        this.table = table;
        this.parent = parent;
        this.index = index;
        this.version = table.h;
        if (table.g) {
            SortedIndexUtils.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.parent;
    }

    @Override
    public final Object next() {
        androidx.compose.runtime.p slotTable = this.table;
        // A change in table.h since construction triggers throwConcurrentModification before any
        // slot is read.
        if (slotTable.h != this.version) {
            SortedIndexUtils.throwConcurrentModification();
        }
        int current = this.index;
        // Example: current 2 with a[13] equal to 4 moves index to 6.
        this.index = slotTable.a[current * 5 + 3] + current;
        return new SlotGroupIterable(slotTable, current, this.version);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
