/*
 * Runnable that, when run, passes its stored position to a listener reached through the
 * dispatcher's fields. The position is fixed at construction, so the value delivered is the one
 * captured then.
 */
package unnamed;

public final class AudioPositionTask implements Runnable {
    public final androidx.media3.exoplayer.audio.a dispatcher;
    public final long positionUs;

    public AudioPositionTask(androidx.media3.exoplayer.audio.a dispatcher, long positionUs) {
        this.dispatcher = dispatcher;
        this.positionUs = positionUs;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.e.b listener = this.dispatcher.b;
        int sdkVersion = BinarySearch.sdkVersion;
        listener.this$0.q.y(this.positionUs);
    }
}
