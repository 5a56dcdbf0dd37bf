/*
 * Contract for a media decoder: dequeue input buffers, queue filled ones, dequeue output, set the
 * output start time, flush, release.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;

public interface MediaDecoder<I, O, E extends DecoderException> {
    void flush();

    I dequeueInputBuffer() throws E;

    O dequeueOutputBuffer() throws E;

    void queueInputBuffer(DecoderInputBuffer decoderInputBuffer) throws DecoderException;

    void release();

    void setOutputStartTimeUs(long outputStartTimeUs);
}
