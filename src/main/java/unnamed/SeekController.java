/*
 * Holds seek and timing state for a render pipeline. It keeps a ring-buffer timeline of longs, a
 * queue of pending seek points and a queue of timestamps. reset empties the timeline and restores
 * lastTime. It also trims the timestamp queue to its newest entry, which is re-added under 0. If
 * no seek is pending, the newest queued seek becomes pendingSeek; otherwise the queued seeks are
 * cleared.
 */
package unnamed;

public final class SeekController {
    public final RenderPipeline.Callback callbacks;
    public SeekPoint currentSeek;
    public SeekPoint pendingSeek;
    public final SeekSource source;
    public final SeekSource.Info lookup = new SeekSource.Info();
    public final TimedQueue<SeekPoint> pendingStack = new TimedQueue<>();
    public final TimedQueue<Long> timestamps = new TimedQueue<>();
    public final LongQueue timeline = new LongQueue();
    public long offset = 0;
    /**
     * reset sets this back to the same value.
     */
    public long lastTime = -9223372036854775807L;

    public SeekController(RenderPipeline.Callback callback, SeekSource seekSource) {
        this.callbacks = callback;
        this.source = seekSource;
        // The capacity must be a power of two so that mask = capacity - 1 can wrap indices. 16
        // already is one, so the fallback is not taken and the mask is 15.
        int capacity = 16;
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }
        // Equal head and tail mean the timeline starts empty.
        this.timeline.head = 0;
        this.timeline.tail = 0;
        this.timeline.values = new long[capacity];
        this.timeline.mask = capacity - 1;
        this.currentSeek = SeekPoint.NONE;
    }

    public final void reset() {
        this.timeline.head = 0;
        this.timeline.tail = 0;
        this.lastTime = -9223372036854775807L;
        TimedQueue<Long> timestampQueue = this.timestamps;
        int count = timestampQueue.size();
        if (count > 0) {
            // The count was just tested above zero, so this check always passes here.
            Checks2.checkState(timestampQueue.size() > 0);
            // Drops every entry but the newest, which is then re-added under 0L, so only the
            // latest timestamp survives the reset.
            while (timestampQueue.size() > 1) {
                timestampQueue.pollFirst();
            }
            Long latest = timestampQueue.pollFirst();
            latest.getClass();
            timestampQueue.add(0L, latest);
        }
        // An existing pending seek takes priority: the queued seeks are then cleared instead of
        // being promoted.
        if (this.pendingSeek == null) {
            TimedQueue<SeekPoint> seekQueue = this.pendingStack;
            if (seekQueue.size() > 0) {
                Checks2.checkState(seekQueue.size() > 0);
                while (seekQueue.size() > 1) {
                    seekQueue.pollFirst();
                }
                SeekPoint latestSeek = seekQueue.pollFirst();
                latestSeek.getClass();
                // Only the newest queued seek is kept; the older ones were discarded by the loop
                // above.
                this.pendingSeek = latestSeek;
                return;
            }
            return;
        }
        this.pendingStack.clear();
    }
}
