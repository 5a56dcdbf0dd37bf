package unnamed;

/**
 * Abstract event record exposing a payload, a long timestamp and a descriptor.
 */
public abstract class TimedEventEntry {

    public abstract EventPayload getPayload();

    public abstract long getTimestamp();

    public abstract EventDescriptor getDescriptor();
}
