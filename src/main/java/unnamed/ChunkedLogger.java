/*
 * Writes a message to another logger in pieces of at most maxChunkLength characters, with a final
 * piece for whatever remains. The target is either a MessageLogger or a Function0 that log invokes
 * on each call to get one.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ChunkedLogger implements MessageLogger {
    public final Object delegate;
    public final int maxChunkLength;
    public final int minSplitIndex;

    // Splits long messages into chunks, preferring to break at a newline past minSplitIndex
    @Override
    public void log(String message) {
        int chunkLength;
        message.getClass();
        MessageLogger logger = this.delegate instanceof MessageLogger
                ? (MessageLogger) this.delegate
                : (MessageLogger) ((Function0) this.delegate).invoke();
        String remaining = message;
        while (remaining.length() > this.maxChunkLength) {
            String chunk = remaining.substring(0, this.maxChunkLength);
            int lastNewLine = StringsKt.Q(chunk, '\n', 0, 6);
            // A break index at or past minSplitIndex wins, and the character at that index goes
            // into neither piece: with 4000 and 3000 and index 3500, characters 0 to 3499 are
            // logged and the next piece starts at 3501.
            if (lastNewLine >= this.minSplitIndex) {
                chunk = chunk.substring(0, lastNewLine);
                chunkLength = lastNewLine + 1;
            } else {
                chunkLength = this.maxChunkLength;
            }
            logger.log(chunk);
            remaining = remaining.substring(chunkLength);
        }
        logger.log(remaining);
    }

    public ChunkedLogger(int maxChunkLength, int minSplitIndex, Function0 delegate) {
        this.maxChunkLength = maxChunkLength;
        this.minSplitIndex = minSplitIndex;
        this.delegate = delegate;
    }

    public ChunkedLogger(MessageLogger delegate, int defaultsMask) {
        // Bit 4 of defaultsMask swaps the passed delegate for a new DefaultMessageLogger; the
        // limits are fixed at 4000 and 3000.
        if ((defaultsMask & 4) != 0) {
            Lazy defaultLogger = LoggerDefaults.lazyLogger;
            delegate = new DefaultMessageLogger(4, false);
        }
        this.maxChunkLength = 4000;
        this.minSplitIndex = 3000;
        this.delegate = delegate;
    }
}
