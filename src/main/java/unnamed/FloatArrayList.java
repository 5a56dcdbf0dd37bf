/*
 * Growable list of primitive floats, stored in an array plus a count and exposed through the boxed
 * List API of MutableListBase. Elements live in array[0..size), and the slots beyond size are
 * spare capacity. Inserts grow the array when it is full, and removals shift the tail left. Every
 * mutator calls ensureIsMutable before changing anything, so a list whose isMutable is false
 * rejects changes. Index checks go through ensureIndexInRange, which builds its message with
 * makeOutOfBoundsMessage.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends MutableListBase implements PrimitiveFloatList, RandomAccess {
    /**
     * Number of live elements; slots from size up to array.length are spare capacity and may still
     * hold old values.
     */
    public int size;
    /**
     * Backing storage, replaced by a larger copy when an insert finds it full.
     */
    public float[] array;

    static {
        // An empty instance that is made immutable right away
        FloatArrayList floatArrayList = new FloatArrayList(new float[0], 0);
        floatArrayList.isMutable = false;
    }

    /**
     * Uses the given array directly, without copying; size must not exceed array.length.
     */
    public FloatArrayList(float[] array, int size) {
        super();
        this.array = array;
        this.size = size;
    }

    /**
     * Starts empty with room for 10 floats before the first growth.
     */
    public FloatArrayList() {
        this(new float[10], 0);
    }

    @Override
    public final boolean add(Object element) {
        this.addFloat((Float) element);
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing throws ClassCastException for a non-Float and NullPointerException for null,
        // before the list is touched.
        float value = (Float) element;
        this.ensureIsMutable();
        // index may equal size, which appends: for example, with size 3, index 3 shifts nothing
        // and writes slot 3.
        if(index >= 0 && index <= this.size) {
            if(this.size < this.array.length) {
                float[] current = this.array;
                System.arraycopy(current, index, current, index + 1, this.size - index);
            }
            else {
                // When the array is full, the new capacity comes from
                // ParameterJsonAdapter.scaleAndOffset on the current size, and the two copies
                // below leave a one-slot gap at index.
                float[] grown = new float[ParameterJsonAdapter.scaleAndOffset(this.size, 3, 2, 1)];
                System.arraycopy(this.array, 0, grown, 0, index);
                System.arraycopy(this.array, index, grown, index + 1, this.size - index);
                this.array = grown;
            }

            this.array[index] = value;
            ++this.size;
            ++this.modCount;
            return;
        }

        Exceptions.throwIndexOutOfBounds(this.makeOutOfBoundsMessage(index));
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.ensureIsMutable();
        Charset charset = Internal.UTF_8;
        // Calling getClass makes a null collection throw NullPointerException here.
        collection.getClass();
        // Only another FloatArrayList takes the bulk-copy path; any other collection goes through
        // the superclass element by element.
        if(!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }

        FloatArrayList other = (FloatArrayList) collection;
        int otherSize = other.size;
        if(otherSize == 0) {
            return false;
        }

        // Written as a subtraction so the sum of the sizes cannot overflow int. For example, size
        // 3 and other size 2 give newSize 5, and an array of length 4 is copied to exactly length
        // 5.
        if(Integer.MAX_VALUE - this.size >= otherSize) {
            int newSize = this.size + otherSize;
            if(newSize > this.array.length) {
                this.array = Arrays.copyOf(this.array, newSize);
            }

            System.arraycopy(other.array, 0, this.array, this.size, other.size);
            this.size = newSize;
            ++this.modCount;
            return true;
        }

        throw new OutOfMemoryError();
    }

    @Override
    public final boolean contains(Object element) {
        boolean found = this.indexOf(element) != -1 ? true : false;
        return found;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof FloatArrayList)) {
            return super.equals(other);
        }

        FloatArrayList otherList = (FloatArrayList) other;
        if(this.size != otherList.size) {
            return false;
        }

        float[] otherArray = otherList.array;
        int i;
        for(i = 0; i < this.size; ++i) {
            // Compares raw bits, so NaN equals NaN while 0.0f and -0.0f differ, matching hashCode.
            if(Float.floatToIntBits(this.array[i]) != Float.floatToIntBits(otherArray[i])) {
                return false;
            }
        }

        return true;
    }

    public final void addFloat(float value) {
        this.ensureIsMutable();
        int currentSize = this.size;
        // Grows only when every slot is used; otherwise the value goes into the first spare slot.
        if(currentSize == this.array.length) {
            float[] grown = new float[ParameterJsonAdapter.scaleAndOffset(currentSize, 3, 2, 1)];
            System.arraycopy(this.array, 0, grown, 0, currentSize);
            this.array = grown;
        }

        this.array[this.size++] = value;
    }

    @Override
    public final Object get(int index) {
        this.ensureIndexInRange(index);
        return this.array[index];
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        int i;
        for(i = 0; i < this.size; ++i) {
            // Same 31-based scheme as List.hashCode, but over raw float bits: for example, [0.0f]
            // gives 1*31+0 = 31.
            hash = hash * 31 + Float.floatToIntBits(this.array[i]);
        }

        return hash;
    }

    @Override
    public final int indexOf(Object element) {
        if(!(element instanceof Float)) {
            return -1;
        }

        float value = (Float) element;
        int currentSize = this.size;
        int i;
        for(i = 0; i < currentSize; ++i) {
            // Uses primitive ==, unlike equals, so a NaN is never found and 0.0f matches -0.0f.
            if(this.array[i] == value) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int capacity) {
        // The copy has the same elements plus zero-filled slots up to capacity; a capacity below
        // size ends in throwIllegalState.
        if(capacity >= this.size) {
            return new FloatArrayList(Arrays.copyOf(this.array, capacity), this.size);
        }

        MultiTypeHelper.throwIllegalState();
        return null;
    }

    public final void ensureIndexInRange(int index) {
        // Valid indexes run from 0 to size-1, so an empty list rejects every index.
        if(index >= 0 && index < this.size) {
            return;
        }

        Exceptions.throwIndexOutOfBounds(this.makeOutOfBoundsMessage(index));
    }

    public final String makeOutOfBoundsMessage(int index) {
        return StringConcat.join(35, "Index:", index, ", Size:", this.size);
    }

    @Override
    public final Object remove(int index) {
        this.ensureIsMutable();
        this.ensureIndexInRange(index);
        float removed = this.array[index];
        // Removing the last element needs no shift. For example, with size 4, index 1 moves the 2
        // floats at 2 and 3 down one slot.
        if(index < this.size - 1) {
            System.arraycopy(this.array, index + 1, this.array, index, this.size - index - 1);
        }

        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.ensureIsMutable();
        // toIndex is exclusive: for example, with size 5, the range 1 to 3 moves the floats at 3
        // and 4 down to 1 and 2 and leaves size 3.
        if(toIndex >= fromIndex) {
            System.arraycopy(this.array, toIndex, this.array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            ++this.modCount;
            return;
        }

        Exceptions.throwIndexOutOfBounds("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object element) {
        float value = (Float) element;
        this.ensureIsMutable();
        this.ensureIndexInRange(index);
        // Returns the old value boxed; size does not change.
        float previous = this.array[index];
        this.array[index] = value;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
