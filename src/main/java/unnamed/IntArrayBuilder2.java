/*
 * Collects ints in a growable array; build returns a UIntArray holding exactly the first count
 * values.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder2 extends ArrayBuilder {
    public int[] values;
    public int count;

    @Override
    public final void ensureCapacity(int capacity) {
        int[] current = this.values;
        // The array grows to the larger of double its length and the requested capacity. For
        // example, length 4 with capacity 5 grows to 8, and capacity 20 grows to 20.
        if (current.length < capacity) {
            int newCapacity;
            int newSize = current.length * 2;
            if (capacity < newSize) {
                newCapacity = newSize;
            } else {
                newCapacity = capacity;
            }
            current = Arrays.copyOf(current, newCapacity);
            this.values = current;
        }
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object build() {
        int[] result = Arrays.copyOf(this.values, this.count);
        return new UIntArray(result);
    }
}
