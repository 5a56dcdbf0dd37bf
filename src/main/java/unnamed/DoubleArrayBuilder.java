/*
 * Accumulates doubles in a growable buffer where position counts the filled slots; build returns a
 * copy trimmed to position.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuilder extends ArrayBuilder<double[]> {
    public double[] bufferWithData;
    public int position;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.bufferWithData, this.position);
    }

    /**
     * Grows to at least twice the current length: with length 10, a request for 12 gives 20 and a
     * request for 25 gives 25.
     */
    @Override
    public final void ensureCapacity(int capacity) {
        double[] buffer = this.bufferWithData;
        if(buffer.length < capacity) {
            if(capacity < buffer.length * 2) {
                capacity = buffer.length * 2;
            }
            this.bufferWithData = Arrays.copyOf(buffer, capacity);
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.position;
    }
}
