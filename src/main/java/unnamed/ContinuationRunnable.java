/*
 * Runs a continuation that returns another Task and routes the outcome to the owner. Failures go
 * to the owner's completion source. A returned task gets the owner attached through f, d and a
 * with the shared executor. A null return is reported to the owner as a failure.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

public final class ContinuationRunnable implements Runnable {
    public final Task task;
    public final ContinuationOwner owner;

    public ContinuationRunnable(ContinuationOwner owner, Task task) {
        this.task = task;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Task result;
        try {
            result = (Task) owner.continuation.then(task);
        } catch (RuntimeExecutionException ree) {
            // Unwrap so the completion source gets the underlying exception; a cause that is an
            // Error, or no cause at all, falls back to the wrapper itself.
            Throwable cause = ree.getCause();
            if (cause instanceof Exception) {
                owner.completionSource.setException((Exception) cause);
            } else {
                owner.completionSource.setException(ree);
            }
            return;
        } catch (Exception ex) {
            owner.completionSource.setException(ex);
            return;
        }
        if (result != null) {
            ListenerExecutor executor = TaskExecutors.INSTANCE;
            result.f(executor, owner);
            result.d(executor, owner);
            result.a(executor, owner);
        } else {
            // A null task can't carry the result onward, so it becomes a NullPointerException
            // passed to onFailure.
            Exception ex = new NullPointerException("Continuation returned null");
            owner.onFailure(ex);
        }
    }
}
