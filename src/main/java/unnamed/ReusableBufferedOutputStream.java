/*
 * Buffered output stream that can be pointed at a new target after it is closed, keeping its
 * existing buffer array.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ReusableBufferedOutputStream extends BufferedOutputStream {
    public boolean closed;

    /**
     * Allowed only once closed, as checkState enforces; count is set to 0 so leftover bytes never
     * reach the new target.
     */
    public final void reuse(OutputStream out) {
        Checks2.checkState(this.closed);
        this.out = out;
        this.count = 0;
        this.closed = false;
    }

    @Override // java.io.BufferedOutputStream, java.io.FilterOutputStream, java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // closed is set first, so reuse is allowed even when flushing or closing fails. The target
        // is closed even if flush threw, and the first error is the one rethrown, unwrapped.
        this.closed = true;
        Throwable error = null;
        try {
            flush();
        } catch (Throwable e) {
            error = e;
        }
        try {
            this.out.close();
        } catch (Throwable e2) {
            if (error == null) {
                error = e2;
            }
        }
        if (error != null) {
            int sdkInt = PlatformUtil.SDK_INT;
            throw sneakyThrow(error);
        }
    }

    public ReusableBufferedOutputStream(OutputStream out) {
        super(out);
    }

    public ReusableBufferedOutputStream(OutputStream out, int size) {
        super(out, size);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
