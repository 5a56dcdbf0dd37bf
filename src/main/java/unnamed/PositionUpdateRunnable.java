/*
 * Runnable that captures a tag, a position and a buffered position in milliseconds. When run, it
 * passes them as position, buffered position, tag to c0 on the object reached through
 * source.listener.
 */
package unnamed;

public final class PositionUpdateRunnable implements Runnable {

    public final SeekOwner source;
    public final String tag;
    public final long positionMs;
    public final long bufferedPositionMs;

    public PositionUpdateRunnable(
            SeekOwner source, String tag, long positionMs, long bufferedPositionMs) {
        this.source = source;
        this.tag = tag;
        this.positionMs = positionMs;
        this.bufferedPositionMs = bufferedPositionMs;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.e.b inner = source.listener;
        int level = MediaUtils.apiLevel;
        inner.this$0.q.c0(positionMs, bufferedPositionMs, tag);
    }
}
