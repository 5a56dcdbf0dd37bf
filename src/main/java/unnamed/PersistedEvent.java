/*
 * Immutable record of a stored event, made of a numeric id, the TransportDestination it targets
 * and its EventRecord, with both objects required to be non-null. The TimedEventEntry accessors
 * expose the three values, with the id returned as the timestamp, and equality against any
 * TimedEventEntry uses those accessors.
 */
package unnamed;

public final class PersistedEvent extends TimedEventEntry {
    public final long eventId;
    public final TransportDestination transportContext;
    public final EventRecord event;

    public PersistedEvent(long j, TransportDestination transportDestination, EventRecord eventRecord) {
        this.eventId = j;
        // If reportNull returns, throw null raises NullPointerException, so no object with a
        // missing destination or event is built.
        if (transportDestination == null) {
            ToStringHelper.reportNull("Null transportContext");
            throw null;
        }
        this.transportContext = transportDestination;
        if (eventRecord != null) {
            this.event = eventRecord;
        } else {
            ToStringHelper.reportNull("Null event");
            throw null;
        }
    }

    @Override
    public final EventRecord getDescriptor() {
        return this.event;
    }

    @Override
    public final long getTimestamp() {
        return this.eventId;
    }

    @Override
    public final TransportDestination getPayload() {
        return this.transportContext;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TimedEventEntry) {
            TimedEventEntry timedEventEntry = (TimedEventEntry) obj;
            // Equality goes by accessor values, so another TimedEventEntry subtype with the same
            // id, destination and event counts as equal.
            if (this.eventId == timedEventEntry.getTimestamp() && this.transportContext.equals(timedEventEntry.getPayload()) && this.event.equals(timedEventEntry.getDescriptor())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long j = this.eventId;
        // Folds the 64-bit id to 32 bits by XORing its high and low halves, then mixes in the
        // destination and the event, the same three values equals compares.
        return this.event.hashCode() ^ (((((int) ((j >>> 32) ^ j)) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003);
    }

    public final String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
