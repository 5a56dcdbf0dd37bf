/*
 * Carries a single ConnectionState, set once at construction, as an ApiListenerHolder.
 */
package unnamed;

public final class StateHolder6 extends ApiListenerHolder {
    public final ConnectionState state;

    public StateHolder6(ConnectionState state, CallbackHolder.Handler handler) {
        this.state = state;
    }
}
