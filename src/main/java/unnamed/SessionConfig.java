/*
 * Holds a SingleProvider and a FaqLocalSource, both required to be non-null.
 */
package unnamed;

public final class SessionConfig {
    public final SingleProvider primary;
    public final FaqLocalSource secondary;

    public SessionConfig(SingleProvider primary, FaqLocalSource secondary) {
        // getClass null-checks each argument, so a null throws NullPointerException before any
        // field is set.
        primary.getClass();
        secondary.getClass();
        this.primary = primary;
        this.secondary = secondary;
    }
}
