/*
 * A Toggle whose isEnabled check returns true on every call and which holds no state.
 */
package unnamed;

public final class AlwaysEnabled implements Toggle {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
