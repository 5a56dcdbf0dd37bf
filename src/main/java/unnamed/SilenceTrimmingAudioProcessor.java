/*
 * Media3 audio processor that drops a set number of frames from the start of the stream and holds
 * the newest bytes back in a padding buffer, writing out only what overflows it. Frame counts
 * become byte counts via b.d in b(), which resizes only after a() has set active; skippedFrames
 * counts frames dropped at the start and by c().
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;

public final class SilenceTrimmingAudioProcessor extends androidx.media3.common.audio.b {


    public int paddingFrames;
    public int skipFrames;


    public boolean active;


    public long skippedFrames;


    public byte[] paddingBuffer;


    public int remainingSkipBytes;

    public int pendingPaddingBytes;

    @Override
    public final AudioProcessor.a a(AudioProcessor.a format) throws AudioProcessor.UnhandledAudioFormatException {
        int i = format.c;
        // Any format whose c field is not 2 is rejected.
        if (i != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(format);
        }
        this.active = true;
        // With both counts zero there is nothing to trim, and AudioProcessor.a.e is returned
        // instead of the format.
        if (this.skipFrames == 0 && this.paddingFrames == 0) {
            return AudioProcessor.a.e;
        }
        return format;
    }

    @Override
    public final void b() {
        // Sizes are reset only once after a(), so repeated calls keep the current skip progress
        // but always empty the padding.
        if (this.active) {
            this.active = false;
            this.paddingBuffer = new byte[(this.paddingFrames * b.d)];
            this.remainingSkipBytes = this.skipFrames * b.d;
        }
        this.pendingPaddingBytes = 0;
    }

    @Override
    public final void c() {
        if (this.active) {
            int i = this.pendingPaddingBytes;
            if (i > 0) {
                // Held-back bytes are counted as skipped frames and discarded, not written.
                this.skippedFrames += (long) (i / b.d);
            }
            this.pendingPaddingBytes = 0;
        }
    }

    @Override
    public final void d() {
        this.paddingBuffer = BinarySearch.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final boolean e() {
        return super.e() && this.pendingPaddingBytes == 0;
    }

    @Override
    public final ByteBuffer f() {
        if (super.e()) {
            int i = this.pendingPaddingBytes;
            // Held-back bytes are copied into the buffer from j before the base result is
            // returned, and pending is cleared.
            if (i > 0) {
                ByteBuffer output = j(i);
                output.put(this.paddingBuffer, 0, this.pendingPaddingBytes).flip();
                this.pendingPaddingBytes = 0;
            }
        }
        return super.f();
    }

    @Override
    public final void g(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i = limit - position;
        if (i != 0) {
            // Skipping comes first: with 4 skip bytes left and 10 input bytes, the position moves
            // 4, 4 / b.d frames are counted and the other 6 go on.
            int min = Math.min(i, this.remainingSkipBytes);
            this.skippedFrames += (long) (min / b.d);
            int i2 = this.remainingSkipBytes - min;
            this.remainingSkipBytes = i2;
            byteBuffer.position(position + min);
            // Example with an 8-byte padding buffer holding 6 and 5 new bytes: 3 old bytes go out,
            // none of the input does, the last 3 old bytes move to the front and all 5 new bytes
            // follow, leaving 8 pending.
            if (i2 <= 0) {
                int i3 = i - min;
                // Bytes that no longer fit in the padding buffer are written to the output.
                int length = (this.pendingPaddingBytes + i3) - this.paddingBuffer.length;
                ByteBuffer output = j(length);
                int i5 = BinarySearch.clamp(length, 0, this.pendingPaddingBytes);
                output.put(this.paddingBuffer, 0, i5);
                int i6 = BinarySearch.clamp(length - i5, 0, i3);
                byteBuffer.limit(byteBuffer.position() + i6);
                output.put(byteBuffer);
                byteBuffer.limit(limit);
                int i7 = i3 - i6;
                int i8 = this.pendingPaddingBytes - i5;
                this.pendingPaddingBytes = i8;
                byte[] padding = this.paddingBuffer;
                System.arraycopy(padding, i5, padding, 0, i8);
                byteBuffer.get(this.paddingBuffer, this.pendingPaddingBytes, i7);
                this.pendingPaddingBytes += i7;
                output.flip();
            }
        }
    }
}
