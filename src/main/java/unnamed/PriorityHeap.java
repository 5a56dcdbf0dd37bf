/*
 * Array-backed binary min-heap ordered by compareTo, whose elements record their own slot so one
 * can be removed from the middle. add appends and sifts up; removeAt, unless removing the last
 * slot, moves the last element into the gap and sifts it up or down; swap keeps each moved
 * element's index matching its slot. The size is a volatile field read and written through
 * SIZE_UPDATER.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class PriorityHeap<T extends IndexedSink & Comparable<? super T>> {

    public static final AtomicIntegerFieldUpdater SIZE_UPDATER;

    public T[] items;
    // Only accessed through SIZE_UPDATER, which looks the field up by this name.
    private volatile int _size$volatile;

    public final void add(DelayedEventLoop.DelayedTask child) {
        // Links the task to this heap first; the cast means only a DelayedTaskQueue can add.
        child.writeNode((DelayedEventLoop.DelayedTaskQueue) this);
        IndexedSink[] array = this.items;
        if (array == null) {
            array = new IndexedSink[4];
            this.items = (T[]) array;
        } else if (SIZE_UPDATER.get(this) >= array.length) {
            // Capacity starts at 4 and doubles when full, e.g. a fifth add grows 4 slots to 8.
            array = Arrays.copyOf(array, SIZE_UPDATER.get(this) * 2);
            this.items = (T[]) array;
        }
        int size = SIZE_UPDATER.get(this);
        SIZE_UPDATER.set(this, size + 1);
        array[size] = child;
        child.heapIndex = size;
        siftUp(size);
    }

    public final T removeAt(int i) {
        T[] array = this.items;
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1);
        if (i < SIZE_UPDATER.get(this)) {
            swap(i, SIZE_UPDATER.get(this));
            int parent = (i - 1) / 2;
            // Parent of slot i is (i - 1) / 2, e.g. 5 gives 2; a moved-in element smaller than its
            // parent goes up, otherwise down.
            if (i > 0 && array[i].compareTo(array[parent]) < 0) {
                swap(i, parent);
                siftUp(parent);
            } else {
                // Move the swapped-in node down until both children are not smaller.
                while (true) {
                    int left = (i * 2) + 1;
                    if (left >= SIZE_UPDATER.get(this)) {
                        break;
                    }
                    T[] current = this.items;
                    int right = left + 1;
                    int child;
                    if (right < SIZE_UPDATER.get(this)) {
                        // Picks the smaller child, left on ties, so the parent ends up no larger
                        // than either child.
                        child = current[right].compareTo(current[left]) >= 0 ? left : right;
                    } else {
                        child = left;
                    }
                    if (current[i].compareTo(current[child]) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            }
        }
        // After the swap the removed element sits in the old last slot, now one past the size;
        // that slot is then cleared.
        T node = array[SIZE_UPDATER.get(this)];
        node.writeNode(null);
        node.setIndex(-1);
        array[SIZE_UPDATER.get(this)] = null;
        return node;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            T[] array = this.items;
            int parent = (i - 1) / 2;
            if (array[parent].compareTo(array[i]) <= 0) {
                return;
            }
            swap(i, parent);
            i = parent;
        }
    }

    public final void swap(int i, int j) {
        T[] array = this.items;
        T first = array[j];
        T second = array[i];
        array[i] = first;
        array[j] = second;
        // Both moved elements learn their new slots, which keeps heapIndex usable as the argument
        // to removeAt.
        first.setIndex(i);
        second.setIndex(j);
    }

    static {
        AtomicIntegerFieldUpdater<PriorityHeap> newUpdater = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");
        SIZE_UPDATER = newUpdater;
    }
}
