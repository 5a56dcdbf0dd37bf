/*
 * Holds playback timing state: a queue of timestamped entries plus start, elapsed and last-update
 * times, with the start set to -1 and the other two to zero.
 */
package unnamed;

public final class PlaybackProgressTracker {
    public final EntryQueue<Entry> entries;
    public long startTime;
    public long elapsed;
    public long lastUpdate;

    public PlaybackProgressTracker() {
        EntryQueue defaultQueue = Clocks.DEFAULT_QUEUE;
        entries = new EntryQueue<>();
        startTime = -1L;
        elapsed = 0L;
        lastUpdate = 0L;
    }

    public final class Entry {
        public long timestamp;
    }
}
