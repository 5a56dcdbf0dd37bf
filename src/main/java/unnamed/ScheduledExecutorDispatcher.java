/*
 * Adapts a plain Executor into a coroutine dispatcher that can also delay. Dispatch hands tasks to
 * the executor. Delays use the executor's own scheduling only when it is a
 * ScheduledExecutorService, and otherwise they go to DefaultDelayExecutor. A rejected task makes
 * the dispatcher pass the context and an exception from CancellationExceptions.create to
 * kotlinx.coroutines.j.b, and the work is then sent elsewhere rather than dropped. Equality and
 * the hash follow the wrapped executor's identity.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

public final class ScheduledExecutorDispatcher extends ExecutorDispatcherBase implements DelaySupport {
    public final Executor executor;

    public ScheduledExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ConcurrentHelpers.removeOnCancelPolicyMethod;
        try {
            ScheduledThreadPoolExecutor pool;
            // Only a ScheduledThreadPoolExecutor gets the remove-on-cancel policy, and only when
            // the reflective method could be found.
            if (executor instanceof ScheduledThreadPoolExecutor) {
                pool = (ScheduledThreadPoolExecutor) executor;
            } else {
                pool = null;
            }
            if (pool != null) {
                Method removeOnCancel = ConcurrentHelpers.removeOnCancelPolicyMethod;
                if (removeOnCancel != null) {
                    // The method is called reflectively on the pool with TRUE.
                    removeOnCancel.invoke(pool, Boolean.TRUE);
                }
            }
        } catch (Throwable e) {
            // the remove-on-cancel policy is optional
        }
    }

    @Override
    public final void scheduleResume(long timeMillis, kotlinx.coroutines.c continuation) {
        Executor executor = this.executor;
        // An executor that cannot schedule sends the delay straight to DefaultDelayExecutor.
        boolean scheduled = executor instanceof ScheduledExecutorService;
        ScheduledFuture future = null;
        ScheduledExecutorService service;
        if (scheduled) {
            service = (ScheduledExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            ResumeRunnable runnable = new ResumeRunnable(this, continuation);
            CoroutineContext context = continuation.e;
            try {
                // timeMillis is a delay relative to now, in milliseconds.
                future = service.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // After a rejection the future stays null, so the code below still falls back to
                // DefaultDelayExecutor once the context has been told.
                kotlinx.coroutines.j.b(context, CancellationExceptions.create("The task was rejected", e));
            }
        }
        if (future != null) {
            // Returning here keeps the fallback below from scheduling a second resume.
            continuation.x(new FutureCanceller(future));
            return;
        }
        DefaultDelayExecutor.INSTANCE.scheduleResume(timeMillis, continuation);
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService service;
        if (executor instanceof ExecutorService) {
            service = (ExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            // shutdown stops new tasks from being accepted, so later dispatch calls are rejected
            // and go to IoScheduler.
            service.shutdown();
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Reference equality on the executor makes two dispatchers over the same executor equal.
        return o instanceof ScheduledExecutorDispatcher && ((ScheduledExecutorDispatcher) o).executor == executor;
    }

    @Override
    public final Disposable invokeAfterDelay(long timeMillis, Runnable runnable, CoroutineContext context) {
        Executor executor = this.executor;
        boolean scheduled = executor instanceof ScheduledExecutorService;
        ScheduledFuture future = null;
        ScheduledExecutorService service;
        if (scheduled) {
            service = (ScheduledExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            try {
                // As with scheduleResume, a rejection leaves the future null and falls through to
                // the default delay executor.
                future = service.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                kotlinx.coroutines.j.b(context, CancellationExceptions.create("The task was rejected", e));
            }
        }
        if (future != null) {
            // The caller gets the scheduled future wrapped as a Disposable.
            return new FutureDisposable(future);
        }
        // This line is reached for executors that cannot schedule and after a rejection.
        return DefaultDelayExecutor.INSTANCE.invokeAfterDelay(timeMillis, runnable, context);
    }

    @Override
    public final int hashCode() {
        // The identity hash agrees with the reference comparison in equals, so equal dispatchers
        // always share a hash.
        return System.identityHashCode(executor);
    }

    @Override
    public final String toString() {
        return executor.toString();
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        try {
            executor.execute(runnable);
            return;
        } catch (RejectedExecutionException e) {
            kotlinx.coroutines.j.b(context, CancellationExceptions.create("The task was rejected", e));
            SchedulerDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
            // After the rejection has been reported, the runnable still runs on IoScheduler, so
            // the task is not lost.
            IoScheduler.INSTANCE.dispatch(context, runnable);
            return;
        }
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }
}
