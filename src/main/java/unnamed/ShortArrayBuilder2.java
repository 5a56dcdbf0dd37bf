package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder2 extends ArrayBuilder<short[]> {

    public short[] data;
    public int size;

    @Override
    public final Object build() {
        // Returns a copy trimmed to size, so later writes to data do not change it.
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final int count() {
        return this.size;
    }

    /** Grows the storage to at least twice its length when it is too small. */
    @Override
    public final void ensureCapacity(int i) {
        short[] sArr = this.data;
        if (sArr.length < i) {
            // For example, length 8 with a need of 10 grows to 16, while a need of 20 grows to
            // exactly 20.
            int doubled = sArr.length * 2;
            this.data = Arrays.copyOf(sArr, i < doubled ? doubled : i);
        }
    }
}
