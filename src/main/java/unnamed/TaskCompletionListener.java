package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Completion listener that wraps each completed task, together with this listener, in a
 * TaskCompletionRunnable and runs it on the stored executor. It does not support cancellation.
 */
public final class TaskCompletionListener implements CompleteListener {
    public final Executor executor;
    public final TaskContinuation callback;
    public final Task2 cache;

    public TaskCompletionListener(Executor executor, TaskContinuation continuation, Task2 taskScope) {
        this.executor = executor;
        this.callback = continuation;
        this.cache = taskScope;
    }

    @Override
    public final void onComplete(Task task) {
        TaskCompletionRunnable runnable = new TaskCompletionRunnable(this, task, 1);
        // The callback work runs on the executor, not on the thread that reported completion.
        executor.execute(runnable);
    }

    @Override
    public final void onTaskCancelled() {
        // A cancellation notice always ends in UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
