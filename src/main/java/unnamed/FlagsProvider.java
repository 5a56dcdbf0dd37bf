/*
 * Exposes three boolean state queries for implementers to answer.
 */
package unnamed;

public interface FlagsProvider {
    boolean isEnabled();

    boolean isActive();

    boolean isAvailable();
}
