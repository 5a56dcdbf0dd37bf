/*
 * Growable list of primitive booleans behind the ProtoListBase List contract, backed by array with
 * only the first size entries in use. get, set, add and remove move boxed Boolean values, while
 * insert and addAll work on primitives. Mutators call ensureMutable first, and each change to the
 * element count bumps modCount. addAll and equals take a fast path when the other side is also a
 * BooleanArrayList2.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList2 extends ProtoListBase implements RandomAccess {
    /**
     * Capacity may exceed size, and slots at or after size are not part of the list.
     */
    public boolean[] array;
    public int size;

    static {
        new BooleanArrayList2().mutable = false;
    }

    public BooleanArrayList2() {
        this(new boolean[10], 0);
    }

    public BooleanArrayList2(boolean[] zArr, int i) {
        this.array = zArr;
        this.size = i;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            ListErrors.throwIndexOutOfBounds(outOfBoundsMessage(i));
        }
    }

    public final String outOfBoundsMessage(int i) {
        return MixedUtilities.concatMixed(35, "Index:", i, ", Size:", this.size);
    }

    @Override
    public final void add(int i, Object obj) {
        insert(i, ((Boolean) obj).booleanValue());
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = ProtoInternal.UTF_8;
        collection.getClass();
        if (!(collection instanceof BooleanArrayList2)) {
            return super.addAll(collection);
        }
        BooleanArrayList2 booleanArrayList2 = (BooleanArrayList2) collection;
        int i = booleanArrayList2.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Guards against int overflow: with size near Integer.MAX_VALUE, adding the other list's
        // size would wrap negative, so it throws OutOfMemoryError instead.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        boolean[] zArr = this.array;
        // Grows to exactly the combined size. With size 8, capacity 10 and 5 incoming elements,
        // the array is copied to length 13.
        if (i3 > zArr.length) {
            this.array = Arrays.copyOf(zArr, i3);
        }
        System.arraycopy(booleanArrayList2.array, 0, this.array, this.size, booleanArrayList2.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanArrayList2)) {
            return super.equals(obj);
        }
        BooleanArrayList2 booleanArrayList2 = (BooleanArrayList2) obj;
        if (this.size != booleanArrayList2.size) {
            return false;
        }
        boolean[] zArr = booleanArrayList2.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != zArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Boolean.valueOf(this.array[i]);
    }

    @Override
    public final int hashCode() {
        // Uses the order-sensitive List.hashCode scheme with the Boolean.hashCode values 1231 and
        // 1237, so [true] gives 31 + 1231 = 1262.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            boolean z = this.array[i2];
            Charset charset = ProtoInternal.UTF_8;
            i = (i * 31) + (z ? 1231 : 1237);
        }
        return i;
    }

    public final void insert(int i, boolean z) {
        int i2;
        ensureMutable();
        if (i < 0 || i > (i2 = this.size)) {
            ListErrors.throwIndexOutOfBounds(outOfBoundsMessage(i));
            return;
        }
        boolean[] zArr = this.array;
        // When there is spare room, the tail shifts right by one in place; inserting false at 1
        // into [true, false, true] gives [true, false, false, true].
        if (i2 < zArr.length) {
            System.arraycopy(zArr, i, zArr, i + 1, i2 - i);
        } else {
            // When the array is full, elements are copied into a larger array sized by
            // scaleAndOffset, leaving a gap at index i.
            boolean[] zArr2 = new boolean[ParameterJsonAdapter.scaleAndOffset(i2, 3, 2, 1)];
            System.arraycopy(zArr, 0, zArr2, 0, i);
            System.arraycopy(this.array, i, zArr2, i + 1, this.size - i);
            this.array = zArr2;
        }
        this.array[i] = z;
        this.size++;
        this.modCount++;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        boolean[] zArr = this.array;
        boolean z = zArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift, because its slot simply falls past size.
        if (i < i2 - 1) {
            System.arraycopy(zArr, i + 1, zArr, i, i2 - i - 1);
        }
        this.size--;
        this.modCount++;
        return Boolean.valueOf(z);
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        for (int i = 0; i < this.size; i++) {
            // Compares obj with each boxed element in turn and removes only the first match.
            if (obj.equals(Boolean.valueOf(this.array[i]))) {
                boolean[] zArr = this.array;
                System.arraycopy(zArr, i + 1, zArr, i, this.size - i - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Moves the tail from i2 down to i and shrinks size by i2 - i, so removing [1, 3) from
        // five elements leaves three.
        if (i2 < i) {
            ListErrors.throwIndexOutOfBounds("toIndex < fromIndex");
            return;
        }
        boolean[] zArr = this.array;
        System.arraycopy(zArr, i2, zArr, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureMutable();
        checkIndex(i);
        boolean[] zArr = this.array;
        boolean z = zArr[i];
        zArr[i] = booleanValue;
        return Boolean.valueOf(z);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final CopyableList copyWithCapacity(int i) {
        // The new capacity must hold every element, and a smaller one goes to throwIllegalState.
        if (i >= this.size) {
            return new BooleanArrayList2(Arrays.copyOf(this.array, i), this.size);
        }
        MultiTypeHelper.throwIllegalState();
        return null;
    }
}
