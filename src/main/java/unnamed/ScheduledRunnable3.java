/*
 * Runnable that delivers one stored event to a registry entry's listener when run.
 */
package unnamed;

public final class ScheduledRunnable3 implements Runnable {
    public final ListenerRegistry.Group.Handler.Entry entry;
    public final int priority;
    public final long timestamp;
    public final long duration;

    public ScheduledRunnable3(ListenerRegistry.Group.Handler.Entry entry, int priority, long timestamp, long duration) {
        this.entry = entry;
        this.priority = priority;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override
    public final void run() {
        long duration = this.duration;
        // onEvent receives timestamp, then priority, then duration, which differs from the
        // constructor's order of priority, timestamp, duration.
        this.entry.listener.onEvent(this.timestamp, this.priority, duration);
    }
}
