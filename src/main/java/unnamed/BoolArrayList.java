/*
 * Growable list of primitive booleans backed by an array whose first size slots hold the elements,
 * boxing values only at the List boundary. Each mutating method calls ensureMutable first and
 * checks indexes through checkIndex or an explicit range test. Insert at an index, addAll, remove
 * and removeRange also bump modCount, and add(Object) appends through addBoolean. addAll and
 * equals use the arrays directly when the other side is also a BoolArrayList and hand every other
 * collection to the superclass.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BoolArrayList extends AbstractProtoList implements BoolList, RandomAccess {

    /**
     * Backing storage whose length is the capacity and may exceed size; entries at or past size
     * are ignored.
     */
    public boolean[] elements;
    /**
     * Number of live elements, kept at most elements.length by the methods here.
     */
    public int size;

    public BoolArrayList() {
        // Starts with room for ten elements and none in use.
        this(new boolean[10], 0);
    }

    /**
     * Uses the given array directly as storage, so size must not exceed its length.
     */
    public BoolArrayList(boolean[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final boolean add(Object obj) {
        // Unboxing a null element throws NullPointerException, and any non-Boolean fails the cast.
        Boolean bool = (Boolean) obj;
        addBoolean(bool.booleanValue());
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        boolean z = (Boolean) obj;
        int i2;
        ensureMutable();
        // The index may equal size, which appends; below 0 or above size is rejected with the text
        // from outOfBoundsMessage.
        if (i < 0 || i > (i2 = this.size)) {
            IndexErrors.throwOutOfBounds(outOfBoundsMessage(i));
            return;
        }
        boolean[] zArr = this.elements;
        if (i2 < zArr.length) {
            // With spare capacity the tail shifts right by one to open slot i; e.g. size 3 and i 1
            // move elements 1 and 2 to slots 2 and 3.
            System.arraycopy(zArr, i, zArr, i + 1, i2 - i);
        } else {
            // When the array is full, a larger one sized by ParameterJsonAdapter.scaleAndOffset
            // from the current size is allocated, and the head and tail are copied around a gap at
            // i, so growing and shifting happen in one pass.
            boolean[] zArr2 = new boolean[ParameterJsonAdapter.scaleAndOffset(i2, 3, 2, 1)];
            System.arraycopy(zArr, 0, zArr2, 0, i);
            System.arraycopy(this.elements, i, zArr2, i + 1, this.size - i);
            this.elements = zArr2;
        }
        this.elements[i] = z;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = ProtoUtil.CHARSET;
        collection.getClass();
        if (!(collection instanceof BoolArrayList)) {
            return super.addAll(collection);
        }
        BoolArrayList boolArrayList = (BoolArrayList) collection;
        int i = boolArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Rejects a combined size that would overflow int, e.g. size Integer.MAX_VALUE - 1 plus 2
        // more elements.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        boolean[] zArr = this.elements;
        if (i3 > zArr.length) {
            // Grows to exactly the combined size, not by the scaleAndOffset step used for single
            // inserts.
            this.elements = Arrays.copyOf(zArr, i3);
        }
        // Copies only the other list's live elements, placed after this list's current size.
        System.arraycopy(boolArrayList.elements, 0, this.elements, this.size, boolArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoolArrayList)) {
            // Lists of other types are compared by the superclass.
            return super.equals(obj);
        }
        BoolArrayList boolArrayList = (BoolArrayList) obj;
        if (this.size != boolArrayList.size) {
            return false;
        }
        boolean[] zArr = boolArrayList.elements;
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] != zArr[i]) {
                return false;
            }
        }
        return true;
    }

    public final void addBoolean(boolean z) {
        ensureMutable();
        int i = this.size;
        boolean[] zArr = this.elements;
        // When full, the array is replaced by a larger one sized by
        // ParameterJsonAdapter.scaleAndOffset before the value is stored.
        if (i == zArr.length) {
            boolean[] zArr2 = new boolean[ParameterJsonAdapter.scaleAndOffset(i, 3, 2, 1)];
            System.arraycopy(zArr, 0, zArr2, 0, i);
            this.elements = zArr2;
        }
        boolean[] zArr3 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        zArr3[i2] = z;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Boolean.valueOf(this.elements[i]);
    }

    @Override
    public final int hashCode() {
        // Follows the List hashCode recipe with the Boolean hash values 1231 for true and 1237 for
        // false; e.g. [true, false] gives (31 + 1231) * 31 + 1237 = 40359.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            boolean z = this.elements[i2];
            Charset charset = ProtoUtil.CHARSET;
            i = (i * 31) + (z ? 1231 : 1237);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Boolean arguments, including null, are never found, so contains returns false for
        // them.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.elements[i2] == booleanValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final ProtoList copyWithCapacity(int i) {
        // The new capacity must hold all current elements; Arrays.copyOf pads any extra slots with
        // false and the size is kept. A smaller capacity goes to
        // ArgumentErrors.throwIllegalArgument.
        if (i >= this.size) {
            return new BoolArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        ArgumentErrors.throwIllegalArgument();
        return null;
    }

    public final void checkIndex(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        IndexErrors.throwOutOfBounds(outOfBoundsMessage(i));
    }

    public final String outOfBoundsMessage(int i) {
        // Joins the "Index:" and ", Size:" labels with the bad index and the current size.
        return MessageFormatter.format(35, "Index:", i, ", Size:", this.size);
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        boolean[] zArr = this.elements;
        boolean z = zArr[i];
        int i2 = this.size;
        // Slides the tail left over the removed slot, e.g. size 4 and index 1 move elements 2 and
        // 3 down; removing the last element needs no copy.
        if (i < i2 - 1) {
            System.arraycopy(zArr, i + 1, zArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Boolean.valueOf(z);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Removes from the first index inclusive to the second exclusive by sliding the tail down;
        // e.g. size 5 and range 1 to 3 move elements 3 and 4 to slots 1 and 2 and leave size 3.
        if (i2 >= i) {
            boolean[] zArr = this.elements;
            System.arraycopy(zArr, i2, zArr, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        IndexErrors.throwOutOfBounds("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        Boolean bool = (Boolean) obj;
        ensureMutable();
        checkIndex(i);
        boolean[] zArr = this.elements;
        boolean z = zArr[i];
        // Replaces in place without touching modCount, since the size does not change, and returns
        // the old value.
        zArr[i] = bool.booleanValue();
        return Boolean.valueOf(z);
    }

    @Override
    public final int size() {
        return this.size;
    }

    static {
        new BoolArrayList(new boolean[0], 0).mutable = false;
    }
}
