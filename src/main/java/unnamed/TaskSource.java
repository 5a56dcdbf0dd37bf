/*
 * Wraps a Task2 and completes it with a result or an exception. The constructor that takes a
 * CancelToken also registers a TaskCancelListener for this source on that token.
 */
package unnamed;

public final class TaskSource<TResult> {

    public final Task2 completionSource;

    public TaskSource() {
        super();
        this.completionSource = new Task2<>();
    }

    public TaskSource(CancelToken token) {
        this();
        token.addCancelListener(new TaskCancelListener(this));
    }

    public final void setException(Exception e) {
        this.completionSource.setException(e);
    }

    public final void setResult(TResult scope) {
        this.completionSource.setResult(scope);
    }

    /**
     * Completes the task under its lock only if it is not yet complete, then flushes its listeners
     * after the lock is released. When the task is already complete it returns false and changes
     * nothing.
     */
    public final boolean trySetException(Exception it) {
        Task2 task = this.completionSource;
        task.getClass();
        // A null exception is rejected before the lock is taken, so it never marks the task
        // complete.
        Preconditions2.checkNotNull(it, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = it;
        }
        task.listenerQueue.flush(task);
        return true;
    }

    public final void trySetResult(Object result) {
        this.completionSource.trySetResult(result);
    }

}
