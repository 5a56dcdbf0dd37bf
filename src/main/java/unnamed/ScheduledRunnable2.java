/*
 * Runs a Runnable again and again on an executor. call runs the task, submits itself again, and
 * records the new Future in timed, so the cycle repeats until dispose. sequential and timed each
 * hold a Future; dispose swaps both for the shared DISPOSED marker and cancels what they held.
 * After that, any Future that arrives is cancelled at once. runner records the thread inside call,
 * so a cancel issued from that thread does not interrupt it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnable2 implements Callable, Disposable {
    public final Runnable task;
    public final ExecutorService executor;
    public final AtomicReference<Future<?>> sequential;
    public final AtomicReference<Future<?>> timed;
    public Thread runner;

    public ScheduledRunnable2(final Runnable task, final ScheduledExecutorService executor) {
        this.sequential = new AtomicReference<Future<?>>();
        this.timed = new AtomicReference<Future<?>>();
        this.task = task;
        this.executor = (ExecutorService)executor;
    }

    /**
     * Stores a Future in sequential unless disposal already happened. The inner loop retries the
     * compareAndSet while the slot still holds oldValue, and otherwise the outer loop re-reads it.
     */
    public void setSequential(final Future<?> newValue) {
        while (true) {
            final Future<?> oldValue = this.sequential.get();
            if (oldValue == ScheduledRunnable2.DISPOSED) {
                // Passes interrupt only when the caller is not the thread currently running call.
                newValue.cancel(this.runner != Thread.currentThread());
                break;
            }
            do {
                if (this.sequential.compareAndSet(oldValue, newValue)) {
                    return;
                }
            } while (this.sequential.get() == oldValue);
        }
    }

    // Runs the task once, then resubmits itself unless disposed meanwhile.
    @Override
    public Object call() throws Exception {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            // The next run is submitted before it is recorded. A dispose landing in between is
            // caught by the DISPOSED check, which cancels next.
            final Future<?> next = this.executor.submit(this);
            while (true) {
                final Future<?> oldValue = this.timed.get();
                if (oldValue == ScheduledRunnable2.DISPOSED) {
                    next.cancel(this.runner != Thread.currentThread());
                    break;
                }
                if (this.timed.compareAndSet(oldValue, next)) {
                    break;
                }
            }
            this.runner = null;
        }
        catch (Throwable t) {
            // If the task throws, nothing is resubmitted, so the cycle stops, and the error goes
            // to RxErrorHandler.
            this.runner = null;
            RxErrorHandler.onError(t);
        }
        return null;
    }

    @Override
    public void dispose() {
        // getAndSet cancels each held Future once; a second dispose finds DISPOSED in both slots
        // and cancels nothing.
        Future<?> f = this.sequential.getAndSet(ScheduledRunnable2.DISPOSED);
        if (f != null && f != ScheduledRunnable2.DISPOSED) {
            f.cancel(this.runner != Thread.currentThread());
        }
        f = this.timed.getAndSet(ScheduledRunnable2.DISPOSED);
        if (f != null && f != ScheduledRunnable2.DISPOSED) {
            f.cancel(this.runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Only sequential is checked, since dispose sets it first.
        return this.sequential.get() == ScheduledRunnable2.DISPOSED;
    }

    /**
     * A shared marker compared by identity only; it is never run.
     */
    public static final FutureTask<Void> DISPOSED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

}
