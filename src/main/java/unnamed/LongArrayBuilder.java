/*
 * A growable buffer of longs whose build() wraps a copy of the first size values in a
 * PackedLongArray, so later writes to the buffer do not change a built result.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuilder {
    public long[] values;
    public int size;

    @Override
    public Object build() {
        long[] copy = Arrays.copyOf(this.values, this.size);
        return new PackedLongArray(copy);
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if(this.values.length < requiredCapacity) {
            // Growth is at least doubling: with a length of 4, a request for 5 grows to 8, while a
            // request for 20 grows to exactly 20.
            int doubled = this.values.length * 2;
            if(requiredCapacity < doubled) {
                requiredCapacity = doubled;
            }

            this.values = Arrays.copyOf(this.values, requiredCapacity);
        }

    }

    @Override
    public int getSize() {
        return this.size;
    }
}
