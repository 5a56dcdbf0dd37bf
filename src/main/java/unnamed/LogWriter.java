/*
 * Collects characters until a newline, then logs each non-empty line at debug level; flush and
 * close emit any partial line. Example: writing a, newline, newline, b logs "a", skips the empty
 * line, and holds "b" until flush.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

// Writer that sends each completed line to logcat
public final class LogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);
    public final String tag = "FragmentManager";

    public final void flushLine() {
        StringBuilder buffer = this.buffer;
        if (buffer.length() > 0) {
            Log.d(this.tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] cbuf, int off, int len) {
        // Newlines are never stored, so text ending in a newline leaves the buffer empty and a
        // later flush logs nothing.
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            if (c == '\n') {
                flushLine();
            } else {
                buffer.append(c);
            }
        }
    }
}
