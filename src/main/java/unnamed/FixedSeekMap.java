/*
 * A seek map that turns byte positions into time at a fixed bitrate. It also reports the total
 * duration, or -1 when the length is unknown.
 */
package unnamed;

public final class FixedSeekMap extends SeekMapBase implements SeekMap2 {
    public final int framesPerChunk;
    public final long durationUs;

    public FixedSeekMap(long length, long startPosition, int framesPerChunk, int frameSize, boolean z) {
        super(length, startPosition, framesPerChunk, frameSize, z);
        this.framesPerChunk = framesPerChunk;
        if (length == -1) {
            length = -1;
        }
        // getTimeUs works here because super has already set the base fields it reads.
        this.durationUs = length == -1 ? -1 : getTimeUs(length);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getTimeUs(long position) {
        // Positions before the first frame clamp to 0. For example, 16000 bytes past the first
        // frame at a bitrate of 128000 gives 16000*8000000/128000 = 1000000 us.
        return (Math.max(0L, position - this.firstFramePosition) * 8000000) / this.bitrate;
    }

    @Override
    public final int getFramesPerChunk() {
        return this.framesPerChunk;
    }
}
