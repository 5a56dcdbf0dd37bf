/*
 * Growable list of primitive ints that boxes to Integer only at the List boundary. Live elements
 * sit in array[0, size). Mutating methods call ensureIsMutable first and increment modCount on
 * structural changes. Bulk adds from another IntArrayList copy its backing array directly; other
 * collections go through the superclass.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends ListBase implements RandomAccess {
    /**
     * Backing storage; only indices below size are live, and removals leave stale values past it.
     */
    public int[] array;
    public int size;

    static {
        new IntArrayList().isMutable = false;
    }

    /**
     * Starts empty with room for 10 ints.
     */
    public IntArrayList() {
        this(0, new int[10]);
    }

    public final void insertInt(int index, int value) {
        ensureIsMutable();
        // An index equal to size is allowed and appends.
        if (index < 0 || index > this.size) {
            IntHashCombiner.throwIndexOutOfBounds(outOfBoundsMessage(index));
            return;
        }
        int[] elements = this.array;
        // When there is room, the tail shifts one slot right in place to open the index.
        if (this.size < elements.length) {
            System.arraycopy(elements, index, elements, index + 1, this.size - index);
        } else {
            // When full, a larger array is allocated with a size that scaleAndOffset computes from
            // the current size, and the head and tail are copied around the gap.
            int[] grown = new int[ParameterJsonAdapter.scaleAndOffset(this.size, 3, 2, 1)];
            System.arraycopy(elements, 0, grown, 0, index);
            System.arraycopy(this.array, index, grown, index + 1, this.size - index);
            this.array = grown;
        }
        this.array[index] = value;
        this.size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ClearcutUtils.UTF_8;
        collection.getClass();
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList other = (IntArrayList) collection;
        int otherSize = other.size;
        // Adding an empty IntArrayList changes nothing and returns false.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Checks for overflow before adding: with size Integer.MAX_VALUE - 1 and 2 more elements,
        // 1 < 2, so it throws OutOfMemoryError instead of wrapping to a negative size.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        int[] elements = this.array;
        // Grows to exactly newSize with no headroom, so the next single insert grows the array
        // again.
        if (newSize > elements.length) {
            this.array = Arrays.copyOf(elements, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final MutabilityAwareList copyWithCapacity(int capacity) {
        // The copy keeps this size, and its array is copied to exactly capacity slots, so it does
        // not share storage with this list.
        if (capacity >= this.size) {
            return new IntArrayList(this.size, Arrays.copyOf(this.array, capacity));
        }
        Preconditions.fail();
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntArrayList)) {
            return super.equals(other);
        }
        IntArrayList otherList = (IntArrayList) other;
        if (this.size != otherList.size) {
            return false;
        }
        int[] otherElements = otherList.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    public final String outOfBoundsMessage(int index) {
        return StringBuilders.build(35, "Index:", index, ", Size:", this.size);
    }

    @Override
    public final void add(int index, Object element) {
        insertInt(index, (Integer) element);
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return Integer.valueOf(this.array[index]);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            // Same formula as List.hashCode, because an Integer's hash is its value; e.g. [1, 2]
            // gives 31 * (31 + 1) + 2 = 994.
            result = (result * 31) + this.array[i];
        }
        return result;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        int[] elements = this.array;
        int removed = elements[index];
        // Removing the last element needs no shift.
        if (index < this.size - 1) {
            System.arraycopy(elements, index + 1, elements, index, (this.size - index) - 1);
        }
        this.size--;
        modCount++;
        return Integer.valueOf(removed);
    }

    @Override
    public final boolean remove(Object element) {
        ensureIsMutable();
        for (int i = 0; i < this.size; i++) {
            // Only the first matching element is removed.
            if (element.equals(Integer.valueOf(this.array[i]))) {
                int[] elements = this.array;
                System.arraycopy(elements, i + 1, elements, i, (this.size - i) - 1);
                this.size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            IntHashCombiner.throwIndexOutOfBounds("toIndex < fromIndex");
            return;
        }
        int[] elements = this.array;
        // Example: with size 5, removeRange(1, 3) moves elements 3 and 4 down to slots 1 and 2 and
        // leaves size 3.
        System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        int value = (Integer) element;
        ensureIsMutable();
        ensureIndexInRange(index);
        int[] elements = this.array;
        int previous = elements[index];
        // Replacing a value is not structural, so modCount stays unchanged.
        elements[index] = value;
        return Integer.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.size) {
            IntHashCombiner.throwIndexOutOfBounds(outOfBoundsMessage(index));
        }
    }

    /**
     * Adopts the given array without copying it; size must not exceed the array's length.
     */
    public IntArrayList(int size, int[] array) {
        this.array = array;
        this.size = size;
    }

    public final void addInt(int value) {
        insertInt(this.size, value);
    }
}
