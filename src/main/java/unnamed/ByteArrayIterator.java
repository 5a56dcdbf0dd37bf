/*
 * Walks the bytes of a zzbb from index 0 up to the size read once at construction, returning each
 * one as a boxed Byte; removal is unsupported.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzbb;

import java.util.Iterator;

public final class ByteArrayIterator implements Iterator {
    public final zzbb array;
    public final int size;
    public int index;

    public ByteArrayIterator(zzbb array) {
        this.array = array;
        this.index = 0;
        // The size is captured here, so hasNext ignores any later change in the array's length.
        this.size = array.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        byte value;
        try {
            // The post-increment runs before t is called, so the index has already moved past this
            // position even when t throws.
            value = this.array.t(this.index++);
        } catch (IndexOutOfBoundsException ex) {
            // Throws; the return below is never reached
            FunctionAdapter.throwNoSuchElementWith(ex.getMessage());
            return null;
        }
        return value;
    }
}
