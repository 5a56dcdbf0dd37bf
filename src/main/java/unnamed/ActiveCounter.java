/*
 * Holds a volatile int count that COUNT_UPDATER changes atomically; isActive reports true only
 * while the count is above zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ActiveCounter {
    public static final AtomicIntegerFieldUpdater<ActiveCounter> COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ActiveCounter.class, "a");

    // Looked up by name through COUNT_UPDATER.
    public volatile int a = 0;

    public final boolean isActive() {
        return this.a > 0;
    }
}
