/*
 * Generic event whose text form always reports a null type and a null payload.
 */
package unnamed;

public final class Event3<T> {
    @Override
    public final String toString() {
        return "Event{type: null, payload: null}";
    }
}
