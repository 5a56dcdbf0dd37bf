/*
 * A value provider whose get returns null on every call.
 */
package unnamed;

public final class NullProvider implements ValueProvider {
    @Override
    public final Object get() {
        return null;
    }
}
