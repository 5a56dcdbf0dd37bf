/*
 * Mutable holder for a SessionCallback, a Dimensions config and an int revision.
 */
package unnamed;

public final class SessionState {
    public SessionCallback callback;
    public Dimensions config;
    public int revision;
}
