/*
 * Wraps a single ByteBuffer for Glide's data loading: the nested Factory wraps each ByteBuffer it
 * receives, and a() rewinds and returns that same buffer.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements com.bumptech.glide.load.data.a {
    public final ByteBuffer buffer;

    public static final class Factory implements com.bumptech.glide.load.data.a.a_2 {
        @Override
        public final Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }

        @Override
        public final com.bumptech.glide.load.data.a b(Object o) {
            // A model object that is not a ByteBuffer fails here with ClassCastException.
            ByteBuffer byteBuffer = (ByteBuffer) o;
            return new ByteBufferFetcher(byteBuffer);
        }
    }

    public ByteBufferFetcher(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final Object a() throws IOException {
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override
    public final void b() {
    }
}
