/*
 * Growable short array builder that produces a ShortArrayValue holding the first size elements.
 */
package unnamed;

import java.util.Arrays;

/**
 * Helper array builder to store buffer of shorts
 */
public final class ShortBufferBuilder extends ArrayBuilder {
    public short[] data;
    public int size;

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        short[] dataVal = data;
        // The array grows to the larger of capacity and double its length; e.g. length 4 needing 5
        // becomes 8, and needing 20 becomes 20.
        if (dataVal.length < capacity) {
            int doubled = dataVal.length * 2;
            data = Arrays.copyOf(dataVal, capacity < doubled ? doubled : capacity);
        }
    }

    @Override
    public final Object build() {
        // Copying to size gives the built value its own exactly sized array.
        short[] copyOf = Arrays.copyOf(data, size);
        return new ShortArrayValue(copyOf);
    }
}
