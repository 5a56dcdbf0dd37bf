/*
 * Growable list of primitive longs backed by an array whose first size slots hold the elements;
 * slots past size hold stale or zero values. Boxed List calls unbox to long and forward to the
 * array, and each shown mutator first calls ensureIsMutable. Structural changes made through add
 * at an index, addAll, remove and removeRange bump modCount.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractGuardedList implements PrimitiveLongList, RandomAccess {
    /**
     * Backing storage; its length is the capacity and may exceed size.
     */
    public long[] array;
    public int size;

    static {
        new LongArrayList(new long[0], 0).isMutable = false;
    }

    public LongArrayList() {
        // The default capacity is 10 slots with no elements.
        this(new long[10], 0);
    }

    public LongArrayList(long[] array, int size) {
        this.array = array;
        this.size = size;
    }

    public final void ensureIndexInRange(int i) {
        // Valid indexes for reading, removing and replacing are 0 through size minus 1.
        if (i < 0 || i >= this.size) {
            BoundsErrors.throwIndexOutOfBounds(makeOutOfBoundsExceptionMessage(i));
        }
    }

    public final String makeOutOfBoundsExceptionMessage(int i) {
        return MixedUtilities.concatMixed(35, "Index:", i, ", Size:", this.size);
    }

    @Override
    public final boolean add(Object obj) {
        addLong(((Long) obj).longValue());
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        long value = ((Long) obj).longValue();
        ensureIsMutable();
        // Insertion also accepts i equal to size, which appends: on size 3, an i of 3 is accepted
        // but 4 throws.
        if (i < 0 || i > this.size) {
            BoundsErrors.throwIndexOutOfBounds(makeOutOfBoundsExceptionMessage(i));
            return;
        }
        int length = this.array.length;
        int i2 = this.size;
        // With spare capacity, the tail starting at i shifts one slot right in place; otherwise a
        // larger array is allocated and the prefix and tail are copied around a gap at i.
        if (i2 < length) {
            long[] elements = this.array;
            System.arraycopy(elements, i, elements, i + 1, i2 - i);
        } else {
            long[] grown = new long[ParameterJsonAdapter.scaleAndOffset(i2, 3, 2, 1)];
            System.arraycopy(this.array, 0, grown, 0, i);
            System.arraycopy(this.array, i, grown, i + 1, this.size - i);
            this.array = grown;
        }
        this.array[i] = value;
        this.size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ProtoUtil.UTF8;
        collection.getClass();
        // Only another LongArrayList takes the bulk array-copy path; any other collection goes
        // through the inherited addAll.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll((Collection) collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Guards against int overflow of the combined size: a size of Integer.MAX_VALUE minus 1
        // plus 2 more elements throws instead of wrapping negative.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        long[] elements = this.array;
        // Grows to exactly the combined size, so 5 plus 3 elements in a 6-slot array yields 8
        // slots. Adding the list to itself still works, because the copy reads the first size
        // slots of the grown array.
        if (i3 > elements.length) {
            this.array = Arrays.copyOf(elements, i3);
        }
        System.arraycopy(longArrayList.array, 0, this.array, this.size, longArrayList.size);
        this.size = i3;
        modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Another LongArrayList is compared by size, then element by element over live slots
            // only; other lists fall back to the inherited equality.
            if (obj instanceof LongArrayList) {
                LongArrayList longArrayList = (LongArrayList) obj;
                if (this.size != longArrayList.size) {
                    return false;
                }
                long[] otherElements = longArrayList.array;
                for (int i = 0; i < this.size; i++) {
                    if (this.array[i] != otherElements[i]) {
                        return false;
                    }
                }
                return true;
            }
            return super.equals(obj);
        }
        return true;
    }

    public final void addLong(long j) {
        ensureIsMutable();
        int i = this.size;
        long[] elements = this.array;
        // Grows only when every slot is full.
        if (i == elements.length) {
            long[] grown = new long[ParameterJsonAdapter.scaleAndOffset(i, 3, 2, 1)];
            System.arraycopy(elements, 0, grown, 0, i);
            this.array = grown;
        }
        long[] target = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        target[i2] = j;
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Long.valueOf(this.array[i]);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            // Order-sensitive hash over live elements only, combined with 31 at each step; an
            // empty list hashes to 1.
            hash = (hash * 31) + ProtoUtil.hashLong(this.array[i]);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // Only a Long can match, so an Integer with the same numeric value returns -1 and contains
        // is false for it.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long value = ((Long) obj).longValue();
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (this.array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int i) {
        // The requested capacity must be at least size so no element is lost; the copy is
        // truncated or zero-padded to exactly i slots.
        if (i >= this.size) {
            return new LongArrayList(Arrays.copyOf(this.array, i), this.size);
        }
        MultiTypeHelper.throwIllegalState();
        return null;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        long[] elements = this.array;
        long j = elements[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the elements after i move one slot
        // left.
        if (i < i2 - 1) {
            System.arraycopy(elements, i + 1, elements, i, (i2 - i) - 1);
        }
        this.size--;
        modCount++;
        return Long.valueOf(j);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureIsMutable();
        // toIndex is exclusive: removing 1 to 3 from a list of size 5 copies elements 3 and 4 down
        // to slots 1 and 2 and leaves size 3.
        if (i2 >= i) {
            long[] elements = this.array;
            System.arraycopy(elements, i2, elements, i, this.size - i2);
            this.size -= i2 - i;
            modCount++;
            return;
        }
        BoundsErrors.throwIndexOutOfBounds("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        long value = ((Long) obj).longValue();
        ensureIsMutable();
        ensureIndexInRange(i);
        long[] elements = this.array;
        long j = elements[i];
        // Replacing an element is not structural, so modCount stays the same.
        elements[i] = value;
        return Long.valueOf(j);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
