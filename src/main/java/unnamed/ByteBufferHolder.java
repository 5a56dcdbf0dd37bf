/*
 * Pairs a nullable ByteBuffer, starting as null, with a mutable Stats record of count, flags,
 * index, size and a long timestamp that stays the same instance for the holder's life.
 */
package unnamed;

import java.nio.ByteBuffer;

import javax.annotation.Nullable;

public final class ByteBufferHolder {
    public final Stats stats;
    @Nullable
    public ByteBuffer buffer;

    public ByteBufferHolder() {
        Stats metadata = new Stats();
        this.stats = metadata;
        this.buffer = null;
    }

    public static final class Stats {
        public int count;
        public int flags;
        public int index;
        public long timestampUs;
        public int size;

        public Stats() {
        }
    }
}
