/*
 * Format and sample metadata callbacks do nothing. Only sample bytes are consumed, either read
 * from an ExtractorInput into one shared scratch array or skipped in a ParsableByteArray.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * Track output that reads sample data into a scratch buffer and discards it.
 */
public final class ByteSampleTrackOutput implements TrackOutput {
    public final byte[] readBuffer = new byte[4096];

    @Override
    public final void onFormat(androidx.media3.common.a format) {
    }

    @Override
    public final void onSampleMetadata(long time, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
    }

    @Override
    public final int readSampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException {
        byte[] buffer = this.readBuffer;
        // Each call reads at most min(4096, length) bytes and returns the count read, so a
        // 10000-byte sample needs at least three calls.
        int read = input.read(buffer, 0, Math.min(buffer.length, length));
        if (read != -1) {
            return read;
        }
        // A read of -1 means the input ended. It is passed back only when the caller allows end of
        // input; otherwise an EOFException is thrown.
        if (allowEndOfInput) {
            return -1;
        }
        throw new EOFException();
    }

    @Override
    public final void skipSampleData(ParsableByteArray data, int length, int part) {
        data.skipBytes(length);
    }
}
