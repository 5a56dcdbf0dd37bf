/*
 * Growable int buffer: data holds the values, and only the first size slots are live.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ArrayBuilder {
    public int[] data;
    public int size;

    @Override
    public final Object toArray() {
        // Copies just the live prefix, so spare capacity never leaks into the result.
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] iArr = this.data;
        // Grows to the larger of the request and double the current length: length 4 needing 5
        // becomes 8, and needing 10 becomes 10.
        if (iArr.length < i) {
            int doubled = iArr.length * 2;
            this.data = Arrays.copyOf(iArr, i < doubled ? doubled : i);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
