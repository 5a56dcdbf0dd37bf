/*
 * Holds one flag, enabled, which is set to true for every instance.
 */
package unnamed;

public final class EnabledState {
    public final boolean enabled = true;
}
