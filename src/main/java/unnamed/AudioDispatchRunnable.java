/*
 * Holds a name plus a time and a duration in milliseconds and, when run, passes them to F on
 * listener.b.this$0.q, in time, duration, name order.
 */
package unnamed;

public final class AudioDispatchRunnable implements Runnable {
    public final String name;
    public final long timeMs;
    public final long durationMs;
    public final androidx.media3.exoplayer.audio.a listener;
    public AudioDispatchRunnable(androidx.media3.exoplayer.audio.a listener, String name, long timeMs, long durationMs) {
        this.listener = listener;
        this.name = name;
        this.timeMs = timeMs;
        this.durationMs = durationMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.media3.exoplayer.e.b eventListener = this.listener.b;
        int i = BinarySearch.value;
        eventListener.this$0.q.F(timeMs, durationMs, name);
    }
}
