/*
 * Completion listener that, depending on the task's n() result, hands the task's exception to a
 * TaskSource.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class TaskCompletionListener2 implements OnCompleteListener {
    public final TaskSource completionSource;

    public TaskCompletionListener2(TaskSource source) {
        this.completionSource = source;
    }

    @Override
    public final void onComplete(Task task) {
        // i() is read only when n() is false. A null i() then throws NullPointerException;
        // otherwise nothing is set on completionSource.
        if (!task.n()) {
            Exception exception = task.i();
            Objects.requireNonNull(exception);
            this.completionSource.trySetException(exception);
        }
    }
}
