/*
 * Keeps a count of active blocks and runs a callback each time the count falls back to zero. Both
 * block and unblock2 synchronize on the instance, so the closed check and the count update happen
 * as one step.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Blocker {
    public final AtomicInteger blockCount;
    public final AtomicBoolean closed;
    public final Function0<Unit> onUnblock;

    public Blocker(Function0<Unit> function0) {
        this.onUnblock = function0;
        this.blockCount = new AtomicInteger(0);
        this.closed = new AtomicBoolean(false);
    }

    /**
     * Returns false and counts nothing once closed. Each true result must be matched by exactly
     * one unblock2 call.
     */
    public final boolean block() {
        boolean blocked;
        synchronized (this) {
            if (this.closed.get()) {
                blocked = false;
            } else {
                this.blockCount.incrementAndGet();
                blocked = true;
            }
        }
        return blocked;
    }

    /**
     * The count is decremented before it is checked, so an extra call throws IllegalStateException
     * and leaves the count negative. onUnblock runs while the monitor is still held.
     */
    public final void unblock2() {
        synchronized (this) {
            this.blockCount.decrementAndGet();
            if (this.blockCount.get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
            if (this.blockCount.get() == 0) {
                this.onUnblock.invoke();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
