/*
 * Continuation on a task with an Integer result. Any result other than 402 passes the original
 * task through unchanged. A result of 402 restarts PlayServicesStarter with the same context,
 * intent and flag, and continues the new task on an ImmediateExecutor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class PlayServicesRetryContinuation implements TaskContinuation {
    public final Context context;
    public final boolean ignoreExceptions;
    public final Intent intent;

    public PlayServicesRetryContinuation(Context context, Intent intent, boolean z) {
        this.context = context;
        this.intent = intent;
        this.ignoreExceptions = z;
    }

    @Override
    public final Object then(Task task) {
        // Only a result code of 402 starts another attempt.
        if (((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        return PlayServicesStarter.start(this.context, this.intent, this.ignoreExceptions).continueWith(new ImmediateExecutor(), new MultiAdapter2(12));
    }
}
