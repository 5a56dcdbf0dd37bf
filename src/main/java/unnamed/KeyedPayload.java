/*
 * Contract for objects that expose a String key together with an untyped payload.
 */
package unnamed;

public interface KeyedPayload {
    Object getPayload();

    String getKey();
}
