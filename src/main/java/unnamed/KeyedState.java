/*
 * Holds one value for a single key object in a state holder that starts at null, and answers only
 * queries that pass that exact key instance.
 */
package unnamed;

public final class KeyedState extends GroupKind {
    public final ValueHolder8<?> key;
    public final MutableBooleanState valueState;

    @Override // unnamed.GroupKind
    public final boolean matchesQuery(ValueHolder8<?> queryKey) {
        return queryKey == this.key;
    }

    @Override // unnamed.GroupKind
    public final <T> T readValue(ValueHolder8<T> queryKey) {
        // Keys are compared by reference, so an equal but distinct key fails the check before the
        // value is read.
        if (queryKey != this.key) {
            RuntimeChecks.fail("Check failed.");
        }
        Object value = this.valueState.getValue();
        if (value == null) {
            return null;
        }
        return (T) value;
    }

    public KeyedState(ValueHolder8<?> key) {
        super(19);
        this.key = key;
        this.valueState = androidx.compose.runtime.t.f(null);
    }
}
