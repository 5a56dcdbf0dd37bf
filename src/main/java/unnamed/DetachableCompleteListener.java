/*
 * On task completion, schedules a CallbackRunnable on the given executor, unless detach has
 * already cleared the callback field. A lock guards that field between the completing thread and
 * callers of detach.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class DetachableCompleteListener implements CompleteListener {
    public final Object lock = new Object();
    public final Executor executor;
    @Nullable
    public CompletionCallback listener;

    public DetachableCompleteListener(Executor executor, CompletionCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        // Nothing is scheduled when task.l() is false or when the callback has already been
        // detached.
        if (task.l()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CallbackRunnable(2, this));
            return;
        }
    }

    @Override
    public final void detach() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
