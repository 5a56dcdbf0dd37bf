/*
 * Presents an int array as a read-only Collection whose elements are boxed as UnsignedInt when
 * iterated. Mutators throw UnsupportedOperationException, while reads, the iterator and hashCode
 * all work on the same array the constructor received.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

@ExperimentalUnsignedTypes
public final class UIntArray implements Collection, ChildIterable {
    /**
     * The constructor stores the caller's array as is, so later writes to that array show through
     * this collection.
     */
    public final int[] storage;

    @Override
    public Object[] toArray() {
        return DeliveryUiUtils.toObjectArray(this);
    }

    public UIntArray(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final int size() {
        return storage.length;
    }

    @Override
    public boolean contains(Object element) {
        // Only UnsignedInt elements can match; an Integer gives false. Values are compared as raw
        // int bits, so UnsignedInt(-1) matches a stored -1.
        if (!(element instanceof UnsignedInt)) {
            return false;
        }
        int value = ((UnsignedInt) element).value;
        for (int item : storage) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection collection) {
        // An empty collection gives true; the loop stops at the first element that is not
        // contained.
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Iterator<UnsignedInt> iterator() {
        return new UIntArrayIterator(this.storage);
    }

    @Override
    public boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public String toString() {
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public int hashCode() {
        // The hash comes from the array's contents, so two arrays with equal elements hash the
        // same.
        return Arrays.hashCode(storage);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UIntArray) {
            int[] otherStorage = ((UIntArray) obj).storage;
            // compares the backing arrays by reference
            if (this.storage.equals(otherStorage)) {
                return true;
            }
        }
        return false;
    }

    public static final class UIntArrayIterator implements Iterator, ChildIterable {
        public final int[] array;
        /**
         * index starts at 0 and each next() moves it forward by one until it reaches the array
         * length.
         */
        public int index;


        public UIntArrayIterator(int[] array) {
            this.array = array;
        }


        @Override
        public boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override
        public Object next() {
            int current = this.index;
            int[] values = this.array;
            // At the end of the array, the current index is passed as text to
            // FunctionAdapter.throwNoSuchElementWith instead of returning an element.
            if (current < values.length) {
                this.index = current + 1;
                int value = values[current];
                return new UnsignedInt(value);
            } else {
                FunctionAdapter.throwNoSuchElementWith(String.valueOf(current));
                return null;
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public Object[] toArray(Object[] array) {
        // Filling a given array is delegated to DeliveryUiUtils.toTypedArray, as the no-argument
        // toArray delegates to toObjectArray.
        return DeliveryUiUtils.toTypedArray(this, array);
    }
}
