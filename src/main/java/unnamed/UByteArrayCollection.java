/*
 * Read-only Collection view over a byte array that presents each element as a UByte. Queries read
 * the array directly: size and isEmpty use its length, and contains and containsAll scan it
 * linearly. Iteration goes through UByteArrayIterator, which walks the same array by index. Every
 * mutating method throws UnsupportedOperationException. The array is kept by reference, so later
 * writes to it show through.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

@TypeMarker2
public final class UByteArrayCollection implements Collection, ChildIterable {
    public final byte[] storage;

    public static final class UByteArrayIterator implements Iterator, ChildIterable {
        /**
         * Position of the next element; it starts at 0 and reaches storage.length when the
         * iterator is exhausted.
         */
        public int index;
        public final byte[] storage;

        /**
         * Each iterator has its own index, so several iterators can walk the same array
         * independently.
         */
        public UByteArrayIterator(byte[] storage) {
            this.storage = storage;
        }

        @Override
        public boolean hasNext() {
            return this.index < this.storage.length;
        }

        @Override
        public Object next() {
            int i = this.index;
            byte[] bArr = this.storage;
            // Reading past the end passes the current index, as text, to
            // FunctionAdapter.throwNoSuchElementWith instead of returning an element.
            if (i < bArr.length) {
                this.index = i + 1;
                byte value = bArr[i];
                // Each call boxes the byte in a new UByte; for example, storage {5, -1} yields
                // UByte(5) and then UByte(-1).
                return new UByte(value);
            }
            FunctionAdapter.throwNoSuchElementWith(String.valueOf(i));
            return null;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public UByteArrayCollection(byte[] storage) {
        this.storage = storage;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public Iterator<UByte> iterator() {
        return new UByteArrayIterator(this.storage);
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return this.storage.length;
    }

    @Override
    public Object[] toArray() {
        return DeliveryUiUtils.toObjectArray(this);
    }

    @Override
    public <T> T[] toArray(T[] array) {
        array.getClass();
        return (T[]) DeliveryUiUtils.toTypedArray(this, array);
    }

    @Override
    public boolean contains(Object obj) {
        // Arguments that are not UByte, including null and plain Byte, are never contained.
        if (!(obj instanceof UByte)) {
            return false;
        }
        byte value = ((UByte) obj).value;
        byte[] bytes = this.storage;
        // Linear search: index stops at the first match, or becomes -1 when the scan passes the
        // end. For example, value 7 in {1, 7, 7} stops at index 1.
        int index = 0;
        while (true) {
            if (index >= bytes.length) {
                index = -1;
                break;
            }
            if (value == bytes[index]) {
                break;
            }
            index++;
        }
        return index >= 0;
    }

    @Override
    public boolean containsAll(Collection collection) {
        collection.getClass();
        // An empty argument is contained in any storage, including an empty one.
        if (!collection.isEmpty()) {
            for (Object element : collection) {
                // One element that is not a UByte makes the whole result false.
                if (!(element instanceof UByte)) {
                    return false;
                }
                byte value = ((UByte) element).value;
                byte[] bytes = this.storage;
                int index = 0;
                while (true) {
                    if (index >= bytes.length) {
                        index = -1;
                        break;
                    }
                    if (value == bytes[index]) {
                        break;
                    }
                    index++;
                }
                // The first element that is not found ends the check with false; duplicates in the
                // argument are simply searched again.
                if (index < 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UByteArrayCollection) {
            byte[] otherStorage = ((UByteArrayCollection) obj).storage;
            if (this.storage.equals(otherStorage)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override
    public String toString() {
        // Renders the contents as signed bytes, for example UByteArray(storage=[1, -1]).
        return "UByteArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
