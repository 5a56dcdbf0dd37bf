/*
 * A list kept in an array whose first count slots hold the elements, with any slots past count
 * left as spare room. Appends grow the array to count*3/2+1 when it is full. Inserts either shift
 * the tail right in place or copy both halves into a larger array, and removals shift the tail
 * left. Every mutating method calls ensureMutable first; the shared EMPTY instance has isMutable
 * cleared in the static block. Index errors are reported with an "Index:…, Size:…" message built
 * by outOfBoundsMessage.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ArrayBackedList<E> extends MutabilityCheckedList<E> implements RandomAccess {
    public static final ArrayBackedList<Object> EMPTY = new ArrayBackedList<>(0, new Object[0]);

    static {
        EMPTY.isMutable = false;
    }

    public E[] elements;
    public int count;

    public ArrayBackedList(int count, Object[] elements) {
        this.elements = (E[]) elements;
        this.count = count;
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        // Unlike checkIndex, index == count is accepted here, so an element can be inserted at the
        // end.
        if (index < 0 || index > count) {
            IntHashCombiner.throwIndexOutOfBounds(outOfBoundsMessage(index));
            return;
        }
        // With spare room the tail moves one slot right in place; for example, count 4 and index 1
        // moves slots 1..3 to 2..4 before slot 1 is written.
        if (count < elements.length) {
            System.arraycopy(elements, index, elements, index + 1, count - index);
        } else {
            Object[] newArray = new Object[ParameterJsonAdapter.scaleAndOffset(count, 3, 2, 1)];
            System.arraycopy(elements, 0, newArray, 0, index);
            System.arraycopy(elements, index, newArray, index + 1, count - index);
            elements = (E[]) newArray;
        }
        elements[index] = element;
        count++;
        modCount++;
    }

    public void checkIndex(int index) {
        if (index < 0 || index >= count) {
            IntHashCombiner.throwIndexOutOfBounds(outOfBoundsMessage(index));
        }
    }

    @Override
    public E get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public CopyableList withCapacity(int capacity) {
        // A capacity below count would cut off elements, so it is rejected. Arrays.copyOf pads any
        // extra slots with null, and this list keeps its own array.
        if (capacity < count) {
            ArrangementHelper.throwIllegalState();
            return null;
        }
        Object[] array = Arrays.copyOf(this.elements, capacity);
        ArrayBackedList<?> list = new ArrayBackedList<>(count, array);
        return list;
    }

    public String outOfBoundsMessage(int index) {
        return MixedUtilities.concatMixed(35, "Index:", index, ", Size:", count);
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        checkIndex(index);
        E obj = elements[index];
        // Removing the last element needs no shift; otherwise count-index-1 elements move left, so
        // count 5 and index 1 moves slots 2..4 to 1..3.
        if (index < count - 1) {
            System.arraycopy(elements, index + 1, elements, index, (count - index) - 1);
        }
        count--;
        modCount++;
        return obj;
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        checkIndex(index);
        E obj = elements[index];
        elements[index] = element;
        modCount++;
        return obj;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public boolean add(E element) {
        ensureMutable();
        if (count == elements.length) {
            // Growth is count*3/2+1, so a full array of 10 grows to 16 and a zero-length one grows
            // to 1.
            elements = Arrays.copyOf(elements, ((count * 3) / 2) + 1);
        }
        elements[count++] = element;
        modCount++;
        return true;
    }
}
