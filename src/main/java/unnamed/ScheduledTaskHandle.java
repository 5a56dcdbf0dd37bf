/*
 * Wraps a ScheduledFuture as a Disposable2 whose dispose cancels that future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledTaskHandle implements Disposable2 {
    public final AtomicBoolean cancelled;
    public final ScheduledFuture<?> future;

    public ScheduledTaskHandle(ScheduledFuture<?> scheduledFuture) {
        this.future = scheduledFuture;
        this.cancelled = new AtomicBoolean();
    }

    // Cancels the scheduled task at most once.
    @Override
    public final void dispose() {
        if (this.cancelled.compareAndSet(false, true)) {
            // Passing false lets a task that is already running finish rather than interrupting
            // its thread.
            this.future.cancel(false);
        }
    }
}
