/*
 * Remaps the channels of interleaved short samples. a checks pendingChannelMap against the input
 * and reports one output channel per map entry. b makes the pending map current, g rewrites
 * buffers with that map, and d clears both maps.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** An {@link AudioProcessor} that converts to a given channel count and channel layout. */
public final class ChannelMappingAudioProcessor extends androidx.media3.common.audio.b {
    public int[] pendingChannelMap;
    public int[] channelMap;

    @Override
    public final AudioProcessor.a a(AudioProcessor.a inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        int[] pending = this.pendingChannelMap;
        if (pending == null) {
            return AudioProcessor.a.e;
        }
        int encoding = inputAudioFormat.c;
        int channelCount = inputAudioFormat.b;
        if (encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        // Example with 2 input channels: {1,0} swaps the channels and {0} keeps only the first, so
        // both are active. {0,1} is an identity map, so a returns AudioProcessor.a.e, as it does
        // when no map is pending.
        boolean active = channelCount != pending.length;
        int index = 0;
        while (index < pending.length) {
            int channel = pending[index];
            if (channel >= channelCount) {
                throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
            }
            active |= channel != index;
            index++;
        }
        return active ? new AudioProcessor.a(inputAudioFormat.a, pending.length, 2) : AudioProcessor.a.e;
    }

    @Override
    public final void b() {
        this.channelMap = this.pendingChannelMap;
    }

    @Override
    public final void d() {
        this.channelMap = null;
        this.pendingChannelMap = null;
    }

    @Override
    public final void g(ByteBuffer byteBuffer) {
        int[] map = this.channelMap;
        // Throws if b has not copied a non-null map.
        map.getClass();
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        ByteBuffer outputBuffer = j((limit - position) / this.b.d * this.c.d);
        while (position < limit) {
            // Each pass copies one input frame in map order, reading map entry i at byte offset
            // i*2 from the frame start. Position then advances by this.b.d.
            for (int i : map) {
                outputBuffer.putShort(byteBuffer.getShort(position + (i * 2)));
            }
            position += this.b.d;
        }
        ((Buffer) byteBuffer).position(limit);
        ((Buffer) outputBuffer).flip();
    }
}
