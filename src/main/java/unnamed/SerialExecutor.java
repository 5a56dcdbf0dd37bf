/*
 * Runs work on the given ExecutorService through a task chain. submit and submitTask each append a
 * task to tail through tail.h under the lock, so the chain order is the order of the calls.
 * submitTask takes a callable that itself returns a Task. execute bypasses the chain and goes
 * straight to the executor.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    public final Object lock = new Object();
    /**
     * Starts as a task that has already completed with a null result, so the first submission has
     * something to chain onto.
     */
    public Task<?> tail = TaskFactory.forResult(null);

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }

    public final Task<Void> submit(Runnable runnable) {
        Task<Void> next;
        synchronized (this.lock) {
            // Reading and replacing tail inside one lock stops two threads from chaining onto the
            // same task.
            next = this.tail.h(this.executor, new BasketUpdateMapper(7, runnable));
            this.tail = next;
        }
        return next;
    }

    public final <T> Task<T> submitTask(Callable<Task<T>> callable) {
        Task<T> next;
        synchronized (this.lock) {
            next = this.tail.h(this.executor, new FlatMapAdapter(11, callable));
            this.tail = next;
        }
        return next;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
