/*
 * Turns a finished Play services Task into a result, possibly throwing.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
