/*
 * A scheduler for a delayed task. Each create call schedules the task once on the executor's
 * scheduler after the stored delay and unit, wrapped in a CompletingRunnable bound to the given
 * completer. It returns the ScheduledFuture for that run.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler implements DelegatingFuture.Scheduler {
    public final long delay;
    public final TimeUnit unit;
    public final DelegatingExecutor executor;
    public final Runnable task;

    public DelayedTaskScheduler(DelegatingExecutor executor, Runnable runnable, long j, TimeUnit timeUnit) {
        this.executor = executor;
        this.task = runnable;
        this.delay = j;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture create(DelegatingFuture.Completer completer) {
        return this.executor.scheduler.schedule(new CompletingRunnable(this.executor, this.task, completer, 0), this.delay, this.unit);
    }
}
