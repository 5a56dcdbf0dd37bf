/*
 * Growable long buffer whose first count slots hold the data; toArray returns a copy trimmed to
 * count.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder2 extends ArrayAccumulator<long[]> {
    public long[] buffer;
    public int count;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.buffer, this.count);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        long[] current = this.buffer;
        if (current.length < requiredCapacity) {
            int length = current.length * 2;
            // Grows to the larger of double the length and the request: length 4 with request 6
            // gives 8, length 4 with request 20 gives 20, and an empty buffer always takes the
            // request. count is not changed here.
            int newSize = length >= requiredCapacity ? length : requiredCapacity;
            long[] grown = Arrays.copyOf(current, newSize);
            this.buffer = grown;
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}
