/*
 * Input stream wrapper that, after mark, lets reads and skips go at most readLimit bytes until
 * reset. limit is Integer.MIN_VALUE while no bound is active and counts down as bytes are
 * consumed.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    public int limit = Integer.MIN_VALUE;

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int allowed = (int) clampToLimit(length);
        if (allowed == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, allowed);
        // A -1 end-of-stream result leaves the limit untouched. For example, after mark(10) a read
        // of 8 leaves 2, the next 8-byte read is cut to 2, and the read after that returns -1.
        consumeLimit(read);
        return read;
    }

    public LimitedInputStream(SourceInputStream source) {
        super(source);
    }

    /**
     * Returns -1 once the bound is used up, count when unbounded, and otherwise the smaller of
     * count and the remaining limit.
     */
    public final long clampToLimit(long count) {
        int limit = this.limit;
        if (limit == 0) {
            return -1;
        }
        if (limit == Integer.MIN_VALUE) {
            return count;
        }
        return count > limit ? limit : count;
    }

    @Override
    public final int available() throws IOException {
        int limit = this.limit;
        return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
    }

    public final void consumeLimit(long count) {
        int limit = this.limit;
        if (limit != Integer.MIN_VALUE && count != -1) {
            this.limit = (int) (limit - count);
        }
    }

    @Override
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.limit = readLimit;
    }

    @Override
    public final int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int read = super.read();
        consumeLimit(1);
        return read;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        this.limit = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long count) throws IOException {
        long allowed = clampToLimit(count);
        // At the bound, skip reports 0 bytes skipped rather than -1.
        if (allowed == -1) {
            return 0;
        }
        long skip = super.skip(allowed);
        consumeLimit(skip);
        return skip;
    }
}
