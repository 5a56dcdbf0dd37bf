/*
 * Character reader over a byte input. Bytes are pulled from input into a buffer and decoded with
 * the given charset, and malformed or unmappable bytes are replaced rather than raising errors.
 * The byte buffer and decoder persist across read calls, so unread bytes and partial decoder state
 * carry over from one call to the next. A one-char pending slot lets a single-char read take two
 * chars and return the second on the following call.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public final class StreamCharDecoder {
    public final ByteBuffer byteBuffer;
    public final CharsetDecoder decoder;
    public final io.ktor.utils.io.jvm.javaio.a input;
    /**
     * When true, pendingChar holds a decoded char not yet returned, and the next read writes it
     * first.
     */
    public boolean hasPendingChar;
    public char pendingChar;

    public StreamCharDecoder(io.ktor.utils.io.jvm.javaio.a aVar, Charset charset) {
        charset.getClass();
        input = aVar;

        CharsetDecoder decoder = charset.newDecoder();
        CodingErrorAction action = CodingErrorAction.REPLACE;
        CharsetDecoder onUnmappableCharacter = decoder.onMalformedInput(action).onUnmappableCharacter(action);
        onUnmappableCharacter.getClass();
        this.decoder = onUnmappableCharacter;
        // reuse a byte array from the shared pool when one is free
        ByteArrayPool pool = ByteArrayPool.INSTANCE;
        byte[] pooled;
        // The deque is taken under the pool's lock because it is shared. An empty deque yields
        // null, which leads to a fresh array below.
        synchronized (pool) {
            ObjectDeque arrays = pool.arrays;
            pooled = (byte[]) (arrays.isEmpty() ? null : arrays.removeLast());
        }
        ByteBuffer wrap = ByteBuffer.wrap(pooled == null ? new byte[8196] : pooled);
        wrap.getClass();
        // The flip that follows sets the limit to 0, so the buffer starts empty and the first read
        // fills it from input.
        this.byteBuffer = wrap;
        ((Buffer) this.byteBuffer).flip();
    }

    public final int read(char[] cs, int offset, int length) {
        try {
            // A zero length returns 0 before the argument checks, so even an out-of-range offset
            // is accepted when nothing is requested.
            if (length == 0) {
                return 0;
            }
            // offset must index an existing element, so any non-empty request on an empty array is
            // rejected.
            if (offset < 0 || offset >= cs.length || length < 0 || offset + length > cs.length) {
                String message = StringHelpers.appendPair(offset, length, "Unexpected arguments: ", ", ", ", ").append(cs.length).toString();
                throw new IllegalArgumentException(message.toString());
            }
            boolean hadPending = this.hasPendingChar;
            boolean resetDecoder = true;
            int prefix;
            // A held char is delivered first and counted in prefix. If it fills the request, the
            // method returns 1 without touching input.
            if (hadPending) {
                cs[offset] = this.pendingChar;
                offset++;
                length--;
                this.hasPendingChar = false;
                if (length == 0) {
                    return 1;
                }
                prefix = 1;
            } else {
                prefix = 0;
            }
            int endOfStream = -1;
            if (length == 1) {
                // a single char is read through a two-char read so that a surrogate pair is kept whole
                int ch;
                if (this.hasPendingChar) {
                    this.hasPendingChar = false;
                    ch = this.pendingChar;
                } else {
                    char[] pair = new char[2];
                    // Example: when a surrogate pair comes next in the stream, this returns 2. The
                    // high surrogate goes to cs, and the low surrogate waits in pendingChar for
                    // the next call.
                    int count = read(pair, 0, 2);
                    if (count != -1) {
                        if (count != 1) {
                            if (count != 2) {
                                ErrorHelpers.unreachable(count, "Unreachable state: ");
                                return 0;
                            }
                            this.pendingChar = pair[1];
                            this.hasPendingChar = true;
                            ch = pair[0];
                        } else {
                            ch = pair[0];
                        }
                    } else {
                        ch = -1;
                    }
                }
                // At end of stream the result is prefix if a pending char was already written, and
                // -1 otherwise.
                if (ch == -1) {
                    if (prefix == 0) {
                        return -1;
                    }
                    return prefix;
                }
                cs[offset] = (char) ch;
                return prefix + 1;
            }
            CharBuffer wrapped = CharBuffer.wrap(cs, offset, length);
            // Slicing makes position 0 line up with offset, so afterwards out.position() is the
            // number of chars decoded in this call.
            CharBuffer out = wrapped.position() != 0 ? wrapped.slice() : wrapped;
            boolean endOfInput = false;
            CharsetDecoder decoder;
            while (true) {
                decoder = this.decoder;
                ByteBuffer bytes = this.byteBuffer;
                CoderResult result = decoder.decode(bytes, out, endOfInput);
                if (result.isUnderflow()) {
                    if (!endOfInput && out.hasRemaining()) {
                        // On underflow with room left, unread bytes move to the front and input
                        // fills the free space after them. For example, 3 leftover bytes in the
                        // 8196-byte array leave 8193 bytes to fill.
                        bytes.compact();
                        int read;
                        fill: {
                            try {
                                int limit = bytes.limit();
                                int position = bytes.position();
                                int free = position <= limit ? limit - position : 0;
                                read = input.read(bytes.array(), bytes.arrayOffset() + position, free);
                                if (read < 0) {
                                    break fill;
                                }
                                bytes.position(position + read);
                            } finally {
                                ((Buffer) bytes).flip();
                            }
                            // The flip in finally readies the buffer for decoding even when input
                            // throws. read now counts every byte available, not only the new ones.
                            read = bytes.remaining();
                        }
                        if (read < 0) {
                            // When input is exhausted and nothing was decoded with no bytes left
                            // over, the loop ends. Otherwise the decoder is reset and the leftover
                            // bytes are decoded again with endOfInput set.
                            if (out.position() == 0 && !bytes.hasRemaining()) {
                                break;
                            }
                            decoder.reset();
                            endOfInput = true;
                        }
                        continue;
                    }
                } else {
                    if (!result.isOverflow()) {
                        result.throwException();
                        continue;
                    }
                    out.position();
                }
                // Once output is full or input has finished, the decoder is reset only if end of
                // input was reached; otherwise its partial-sequence state is kept for the next
                // call.
                resetDecoder = endOfInput;
                break;
            }
            if (resetDecoder) {
                decoder.reset();
            }
            // Example: a written pending char plus 3 decoded chars returns 4, while nothing
            // decoded and nothing pending returns -1.
            if (out.position() == 0 && prefix != 0) {
                return prefix;
            }
            return (out.position() != 0 ? out.position() : endOfStream) + prefix;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the input without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
