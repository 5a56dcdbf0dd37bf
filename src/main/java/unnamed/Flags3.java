/*
 * Mutable holder for two flags, visible and enabled, both false until set.
 */
package unnamed;

public final class Flags3 {
    public boolean visible;
    public boolean enabled;
}
