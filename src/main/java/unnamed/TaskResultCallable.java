/*
 * Callable around a Task: call passes the stored task to TaskAwaiter.await and wraps the outcome
 * with toOptional, letting InterruptedException and ExecutionException propagate.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class TaskResultCallable implements Callable {

    public final Task task;

    public TaskResultCallable(Task task) {
        this.task = task;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        return OptionalFunctionsKt.toOptional(TaskAwaiter.await(this.task));
    }
}
