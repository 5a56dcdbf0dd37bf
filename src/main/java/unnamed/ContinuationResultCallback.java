/*
 * Resumes a coroutine continuation with a Result.Failure holding the Throwable passed to onResult,
 * unless continuation.y() returns true, in which case nothing happens.
 */
package unnamed;

import kotlin.Result;

public final class ContinuationResultCallback<T> implements ResultCallback {
    public final kotlinx.coroutines.c continuation;

    public ContinuationResultCallback(kotlinx.coroutines.c continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onResult(Object result) {
        // Any result that is not a Throwable throws ClassCastException here.
        Throwable error = (Throwable) result;
        kotlinx.coroutines.c continuation = this.continuation;
        if (continuation.y()) {
            return;
        }
        continuation.resumeWith(new Result.Failure(error));
    }
}
