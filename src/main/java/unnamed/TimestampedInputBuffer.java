/*
 * Media3 decoder input buffer with an extra mutable timestampUs field; the buffer replacement mode
 * goes straight to the superclass.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public final class TimestampedInputBuffer extends DecoderInputBuffer {
    public long timestampUs;

    public TimestampedInputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
