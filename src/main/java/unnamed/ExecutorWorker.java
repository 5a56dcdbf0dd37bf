/*
 * Runs RxJava work on a private single-thread ScheduledExecutorService built from the given
 * ThreadFactory. schedule wraps each Runnable in a ScheduledRunnable through scheduleActual, which
 * submits it at once for delays of zero or less and schedules it otherwise, optionally tracking it
 * in a DisposableSet. dispose sets a volatile flag that makes later schedule calls return
 * EmptyDisposable.INSTANCE, and stops the executor with shutdownNow. When
 * ExecutorPurger.purgeEnabled is set and the pool is a ScheduledThreadPoolExecutor, the
 * constructor registers it in ExecutorPurger.registeredExecutors.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ExecutorWorker extends Scheduler.Worker {

    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ExecutorWorker(ThreadFactory threadFactory) {
        boolean purgeEnabled = ExecutorPurger.purgeEnabled;
        // A pool of one thread, so tasks from this worker never overlap each other.
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, threadFactory);
        if (!ExecutorPurger.purgeEnabled || !(scheduledExecutorService instanceof ScheduledThreadPoolExecutor)) {
            this.executor = scheduledExecutorService;
            return;
        }
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) scheduledExecutorService;
        // Registered under itself as both key and value.
        ExecutorPurger.registeredExecutors.put(scheduledThreadPoolExecutor, scheduledExecutorService);
        this.executor = scheduledExecutorService;
    }

    @Override
    public final Disposable schedule(Runnable runnable) {
        // A zero delay takes the submit branch, so the null unit is never read.
        return schedule(runnable, 0L, null);
    }

    @Override
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // Tasks from the public schedule methods are tracked in no set.
        return scheduleActual(runnable, j, timeUnit, null);
    }

    public final ScheduledRunnable scheduleActual(Runnable runnable, long j, TimeUnit timeUnit, DisposableSet disposableSet) {
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, disposableSet);
        // With a set, the task is submitted only when addDisposable returns true. On rejection
        // it is taken out through removeDisposable, the error is reported, and no future is set.
        if (disposableSet == null || disposableSet.addDisposable(scheduledRunnable)) {
            try {
                // schedule(task, 5, MILLISECONDS) takes the executor's schedule path; 0 or a
                // negative delay takes submit.
                scheduledRunnable.setFuture(j <= 0 ? this.executor.submit((Callable) scheduledRunnable) : this.executor.schedule((Callable) scheduledRunnable, j, timeUnit));
            } catch (RejectedExecutionException e) {
                if (disposableSet != null) {
                    disposableSet.removeDisposable(scheduledRunnable);
                }
                RxErrorHandler.onError(e);
            }
        }
        // Returned whether or not the task was submitted, including when the set refused it.
        return scheduledRunnable;
    }

    @Override
    public final void dispose() {
        // Calls after the first do nothing.
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
