/*
 * Reads lines from a FileInputStream through an 8192-byte buffer, where pos and end bound the
 * bytes not yet returned. readLine first looks for a LF inside the buffered bytes and returns that
 * slice, dropping a CR just before the LF. If no LF is found, it copies the rest into a
 * LineBufferStream and keeps reading chunks until a LF turns up. Reaching end of stream before a
 * LF throws EOFException. Both methods lock on the stream, and close sets buffer to null, which
 * readLine checks before doing anything.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buffer;
    public int end;
    public int pos;
    public final FileInputStream stream;

    public LineReader(FileInputStream inputStream, Charset cs) {
        // throw null raises a NullPointerException, so a null charset fails at once.
        if (cs == null) {
            throw null;
        }
        if (!cs.equals(CharsetConstants.DEFAULT_CHARSET)) {
            ReportAdapter.throwIllegalArgument("Unsupported encoding");
            throw null;
        }
        this.stream = inputStream;
        this.charset = cs;
        this.buffer = new byte[8192];
    }

    public String readLine() throws IOException {
        synchronized (this.stream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // The stream is read only once the buffered bytes are used up. End of stream at the
            // start of a line throws EOFException instead of returning a value.
            if (this.pos >= this.end) {
                int count = this.stream.read(this.buffer, 0, this.buffer.length);
                if (count == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = count;
            }
            int i = this.pos;
            while (true) {
                if (i == this.end) {
                    break;
                }
                if (this.buffer[i] == 10) {
                    int lineStart = this.pos;
                    int lineEnd = i;
                    // Example: buffered bytes a, b, CR, LF from pos 0 give i = 3 and lineEnd = 2,
                    // so the line is "ab" and pos moves past the LF.
                    if (i != lineStart) {
                        int beforeNewline = i - 1;
                        if (this.buffer[beforeNewline] == 13) {
                            lineEnd = beforeNewline;
                        }
                    }
                    String line = new String(this.buffer, lineStart, lineEnd - lineStart, this.charset.name());
                    this.pos = i + 1;
                    return line;
                }
                i++;
            }
            // No newline in the buffered bytes: keep reading until one turns up
            ByteArrayOutputStream out = new LineBufferStream(this.end - this.pos + 80);
            while (true) {
                out.write(this.buffer, this.pos, this.end - this.pos);
                // end is set to -1 before the read, so if read throws, the next call sees pos >=
                // end and refills instead of returning bytes already copied into out.
                this.end = -1;
                int count = this.stream.read(this.buffer, 0, this.buffer.length);
                if (count == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = count;
                int newlineIndex = 0;
                while (newlineIndex != this.end) {
                    if (this.buffer[newlineIndex] == 10) {
                        int lineStart = this.pos;
                        // A CR just before this LF may sit in an earlier chunk, so it is stripped
                        // in LineBufferStream.toString rather than here.
                        if (newlineIndex != lineStart) {
                            out.write(this.buffer, lineStart, newlineIndex - lineStart);
                        }
                        this.pos = newlineIndex + 1;
                        return out.toString();
                    }
                    newlineIndex++;
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        // Closing twice does nothing more: the second call finds buffer null and skips the stream.
        synchronized (this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }

    // Collects a line spanning several reads; drops a trailing carriage return.
    class LineBufferStream extends ByteArrayOutputStream {
        public LineBufferStream(int size) {
            super(size);
        }

        @Override
        public String toString() {
            int count = this.count;
            if (count > 0) {
                byte[] buf = this.buf;
                if (buf[count - 1] == 13) {
                    count--;
                }
            }
            try {
                return new String(this.buf, 0, count, LineReader.this.charset.name());
            } catch (UnsupportedEncodingException e) {
                ToStringHelper.rethrow(e);
                return null;
            }
        }
    }
}
