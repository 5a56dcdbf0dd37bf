/*
 * Declares start and stop plus a check for whether it's active.
 */
package unnamed;

public interface Suspendable {
    void start();

    void stop();

    boolean isActive();
}
