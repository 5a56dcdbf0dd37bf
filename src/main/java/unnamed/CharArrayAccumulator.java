/*
 * Growable char buffer whose valid content is the first length chars. build copies exactly that
 * prefix out, and ensureCapacity enlarges the array.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayAccumulator extends ArrayBuilder<char[]> {

    public char[] buffer;
    public int length;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.length);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        char[] buffer = this.buffer;
        if (buffer.length < requiredCapacity) {
            // The array grows to at least double its size: 8 slots with 10 required becomes 16,
            // while 8 slots with 20 required becomes 20.
            int doubled = buffer.length * 2;
            this.buffer = Arrays.copyOf(buffer, requiredCapacity < doubled ? doubled : requiredCapacity);
        }
    }
}
