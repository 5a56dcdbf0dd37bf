/*
 * Accumulates bytes whose build result is a UByteArrayCollection over a copy of only the first
 * count bytes.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteBuffer extends ArrayBuilder {
    public byte[] buffer;
    public int count;

    @Override
    public final Object build() {
        byte[] bytes = Arrays.copyOf(this.buffer, this.count);
        return new UByteArrayCollection(bytes);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        byte[] record = this.buffer;
        // Grows to the larger of minCapacity and twice the current length. Length 8 with
        // minCapacity 10 gives 16, with 20 gives 20, and an empty array with 1 gives 1.
        if (record.length < minCapacity) {
            int newSize = record.length * 2;
            byte[] bytes = Arrays.copyOf(record, Math.max(minCapacity, newSize));
            this.buffer = bytes;
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}
