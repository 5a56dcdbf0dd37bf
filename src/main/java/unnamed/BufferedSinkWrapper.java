/*
 * Puts an okio Buffer in front of a wrapped Sink and pushes bytes downstream as buffer segments
 * fill. Each write method appends to the buffer and then calls emitCompleteSegments. That call
 * forwards only the bytes in complete segments, so a partial segment keeps collecting. emit and
 * flush forward everything, and flush also flushes the sink. The closed flag is the shared state:
 * after close sets it, the write, emit and flush methods call throwIllegalState with "closed"
 * instead of touching the buffer.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;
import okio.Sink;
import okio.Source;
import okio.Timeout;

public final class BufferedSinkWrapper implements BufferedSink {

    /**
     * Set only by close. Checked at the start of each writing method and of emit and flush.
     */
    public boolean closed;
    public final Sink sink;
    /**
     * Holds bytes not yet handed to sink. It is also exposed through e(), so callers can write
     * into it directly.
     */
    public final Buffer buffer;

    @Override public void write(Buffer source, long byteCount) throws IOException {
        // getClass() dereferences source, so a null argument fails with NullPointerException
        // before anything is buffered.
        source.getClass();
        if (!this.closed) {
            buffer.write(source, byteCount);
            // Only whole segments go downstream here. A trailing partial segment stays buffered
            // until more data arrives, or until emit, flush or close.
            emitCompleteSegments();
        } else {
            ParameterJsonAdapter.throwIllegalState("closed");
        }
    }

    @Override public int write(ByteBuffer source) throws IOException {
        source.getClass();
        if (!this.closed) {
            // The count reported by the buffer is returned after emitting. It counts bytes
            // accepted, not bytes already written to the sink.
            int result = buffer.write(source);
            emitCompleteSegments();
            return result;
        } else {
            ParameterJsonAdapter.throwIllegalState("closed");
            return 0;
        }
    }

    public BufferedSinkWrapper(Sink sink) {
        sink.getClass();
        this.sink = sink;
        this.buffer = new Buffer();
    }

    @Override public BufferedSink emit() throws IOException {
        if (!this.closed) {
            long byteCount = buffer.size();
            // An empty buffer skips the sink call entirely, but this still returns this.
            if (byteCount > 0L) {
                this.sink.write(buffer, byteCount);
            }
            return this;
        } else {
            ParameterJsonAdapter.throwIllegalState("closed");
            return null;
        }
    }

    @Override public BufferedSink emitCompleteSegments() throws IOException {
        if (!this.closed) {
            // The tail segment is held back while it can still take bytes. For example, with
            // 8192-byte segments and 10000 bytes buffered, 8192 bytes go to the sink and 1808
            // stay.
            long byteCount = this.buffer.completeSegmentByteCount();
            if (byteCount > 0) {
                this.sink.write(this.buffer, byteCount);
            }
            return this;
        } else {
            ParameterJsonAdapter.throwIllegalState("closed");
            return null;
        }
    }

    @Override public BufferedSink W0(long v) throws IOException {
        if (!this.closed) {
            this.buffer.o0(v);
            return emitCompleteSegments();
        } else {
            ParameterJsonAdapter.throwIllegalState("closed");
            return null;
        }
    }

    @Override public BufferedSink writeUtf8(String string) throws IOException {
        string.getClass();
        if (!this.closed) {
            buffer.writeUtf8(string);
            return emitCompleteSegments();
        } else {
            ParameterJsonAdapter.throwIllegalState("closed");
            return null;
        }
    }

    @Override public void close() {
        try {
            Sink sink = this.sink;
            if (!this.closed) {
                // thrown keeps the first failure, so sink.close still runs after a failed final
                // write.
                Throwable thrown = null;
                try {
                    long byteCount = buffer.size();
                    if (byteCount > 0) {
                        sink.write(buffer, byteCount);
                    }
                } catch (Throwable t) {
                    thrown = t;
                }
                try {
                    sink.close();
                } catch (Throwable t) {
                    // A close failure is kept only when the final write succeeded, so the earlier
                    // cause is the one reported.
                    if (thrown == null) {
                        thrown = t;
                    }
                }
                // Marked closed even when writing or closing failed, so a second close call does
                // nothing.
                this.closed = true;
                if (thrown != null) {
                    throw thrown;
                }
            }
        } catch (Throwable e) {
            // rethrow lets checked exceptions escape close, which declares none.
            throw rethrow(e);
        }
    }

    @Override public Buffer e() {
        return this.buffer;
    }

    @Override public BufferedSink write(ByteString byteString) throws IOException {
        byteString.getClass();
        if (!this.closed) {
            this.buffer.write(byteString);
            return emitCompleteSegments();
        } else {
            ParameterJsonAdapter.throwIllegalState("closed");
            return null;
        }
    }

    /**
     * Reads from the source straight into the buffer, up to 8192 bytes per read, until read
     * returns -1, and sums the counts. For example, reads of 8192, 8192 and 3616 return 20000.
     * closed is checked only through emitCompleteSegments after each read.
     */
    @Override public long writeAll(Source source) throws IOException {
        long totalBytesRead = 0;
        while (true) {
            long readCount = source.read(buffer, 8192L);
            if (readCount == -1L) {
                break;
            }
            totalBytesRead += readCount;
            emitCompleteSegments();
        }
        return totalBytesRead;
    }

    @Override public void flush() {
        try {
            if (!closed) {
                long byteCount = buffer.size();
                Sink sink = this.sink;
                if (byteCount > 0) {
                    sink.write(buffer, byteCount);
                }
                // The sink is flushed even when nothing was buffered.
                sink.flush();
            } else {
                ParameterJsonAdapter.throwIllegalState("closed");
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override public boolean isOpen() {
        return !closed;
    }

    /**
     * Arguments come as offset, byteCount, then the array. The bytes from source[offset] up to
     * source[offset + byteCount - 1] are buffered.
     */
    @Override public BufferedSink l1(int offset, int byteCount, byte[] source) throws IOException {
        source.getClass();
        if (!this.closed) {
            this.buffer.write(source, offset, byteCount);
            return this.emitCompleteSegments();
        } else {
            ParameterJsonAdapter.throwIllegalState("closed");
            return null;
        }
    }

    @Override public BufferedSink s0(long v) throws IOException {
        if (!this.closed) {
            this.buffer.n0(v);
            return emitCompleteSegments();
        } else {
            ParameterJsonAdapter.throwIllegalState("closed");
            return null;
        }
    }

    /**
     * Timeouts belong to the wrapped sink, not to this wrapper.
     */
    @Override public Timeout timeout() {
        return sink.timeout();
    }

    @Override public String toString() {
        return "buffer(" + sink + ")";
    }

    @Override public BufferedSink write(byte[] bytes) throws IOException {
        bytes.getClass();
        if (!this.closed) {
            buffer.write(bytes, 0, bytes.length);
            return this.emitCompleteSegments();
        } else {
            ParameterJsonAdapter.throwIllegalState("closed");
            return null;
        }
    }

    @Override public BufferedSink writeByte(int b) throws IOException {
        if (!this.closed) {
            buffer.writeByte(b);
            return this.emitCompleteSegments();
        } else {
            ParameterJsonAdapter.throwIllegalState("closed");
            return null;
        }
    }

    @Override public BufferedSink writeInt(int i) throws IOException {
        if (!this.closed) {
            buffer.writeInt(i);
            return this.emitCompleteSegments();
        } else {
            ParameterJsonAdapter.throwIllegalState("closed");
            return null;
        }
    }

    @Override public BufferedSink writeShort(int s) throws IOException {
        if (!this.closed) {
            buffer.writeShort(s);
            return this.emitCompleteSegments();
        } else {
            ParameterJsonAdapter.throwIllegalState("closed");
            return null;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
        // that the path ends.
        throw (T) thrown;
    }
}
