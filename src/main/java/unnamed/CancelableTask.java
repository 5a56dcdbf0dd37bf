/*
 * Cancels a task once. The first cancel call marks the object cancelled and running under its own
 * lock, runs the attached Tasks callbacks outside the lock, then clears running and wakes threads
 * waiting on this monitor.
 */
package unnamed;

@Deprecated
public final class CancelableTask {
    public boolean cancelled;
    public boolean running;
    public Tasks task;

    public final void cancel() {
        Tasks tasks;
        synchronized (this) {
            // Later calls return here, so the callbacks run at most once.
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.running = true;
            tasks = this.task;
        }
        if (tasks != null) {
            try {
                Runnable runnable = tasks.onStart;
                TaskExecutor taskExecutor = tasks.scheduler;
                Runnable runnable2 = tasks.onStop;
                // When onStart is set only it runs; otherwise the scheduler is cancelled and
                // onStop runs, which needs both of those to be non-null.
                if (runnable != null) {
                    runnable.run();
                } else {
                    taskExecutor.cancel();
                    runnable2.run();
                }
            } catch (Throwable th) {
                synchronized (this) {
                    this.running = false;
                    notifyAll();
                    throw th;
                }
            }
        }
        // The catch block also clears running and calls notifyAll before rethrowing, so waiters
        // wake even when a callback throws.
        synchronized (this) {
            this.running = false;
            notifyAll();
        }
    }
}
