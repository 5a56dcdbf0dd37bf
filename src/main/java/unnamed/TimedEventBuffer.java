/*
 * Buffers events by timestamp: offer events, query entries and indices for a time, clear, or
 * discard older entries.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public interface TimedEventBuffer {
    boolean offer(TimedEvent event, long timestamp);

    ImmutableList<EventEntry> getEventsAt(long timestamp);

    long getFirstIndex(long timestamp);

    void clear();

    long getNextIndex(long timestamp);

    void discardBefore(long timestamp);
}
