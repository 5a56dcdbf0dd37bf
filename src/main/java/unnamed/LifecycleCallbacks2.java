/*
 * Adds pause, stop and start hooks that do nothing by default.
 */
package unnamed;

public interface LifecycleCallbacks2 extends LifecycleCallbacks {
    default void pause() {
    }

    default void stop() {
    }

    default void start() {
    }
}
