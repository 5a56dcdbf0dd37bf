/*
 * A ConnectionState that wraps a given snapshot, returns it as stored and always reports itself
 * inactive.
 */
package unnamed;

public final class InactiveStateHolder implements ConnectionState {
    public final StateSnapshot delegate;

    public InactiveStateHolder(StateSnapshot stateSnapshot) {
        this.delegate = stateSnapshot;
    }

    @Override
    public final StateSnapshot getSnapshot() {
        return this.delegate;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
