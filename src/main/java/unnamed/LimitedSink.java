/*
 * An okio Sink that passes at most a fixed number of bytes to a Buffer and ignores everything
 * after that; flush and close do nothing, and there is no timeout.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class LimitedSink implements Sink {
    public final Buffer sink;
    public long remaining;

    public LimitedSink(Buffer sink2, long limit) {
        // Zero and negative limits are rejected through ReportAdapter.throwIllegalArgument.
        if (limit > 0) {
            this.sink = sink2;
            this.remaining = limit;
        } else {
            ReportAdapter.throwIllegalArgument("limit has to be grater than 0");
            throw null;
        }
    }

    @Override // okio.Sink
    public final void write(Buffer source, long byteCount) throws IOException {
        source.getClass();
        // After the limit is used up, writes do nothing and the bytes stay in source. For example,
        // limit 10 with two writes of 6 passes 6 and then 4, leaving 2 bytes in the second source.
        if (1 <= this.remaining) {
            long minVal = Math.min(this.remaining, byteCount);
            this.sink.write(source, minVal);
            this.remaining -= minVal;
        }
    }

    @Override // okio.Sink
    public final void flush() throws IOException {
    }

    @Override // okio.Sink
    public final void close() throws IOException {
    }

    @Override // okio.Sink
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
