/*
 * Scheduling recipe: each schedule call starts a new fixed-rate run of the task on the holder's
 * scheduler, wrapped in a RepeatingTask that also gets the completer.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledRepeater implements DelayedFuture.ScheduledFutureFactory {
    public final ExecutorHolder holder;

    public final Runnable task;

    public final long initialDelay;

    public final long period;

    public final TimeUnit unit;

    public ScheduledRepeater(ExecutorHolder executorHolder, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        this.holder = executorHolder;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(DelayedFuture.Completer completer) {
        ExecutorHolder executorHolder = this.holder;
        // Fixed rate times each run from the first start, not from the previous run's end; the
        // first run waits initialDelay in unit.
        return executorHolder.scheduler.scheduleAtFixedRate(new RepeatingTask(executorHolder, this.task, completer, 0), this.initialDelay, this.period, this.unit);
    }
}
