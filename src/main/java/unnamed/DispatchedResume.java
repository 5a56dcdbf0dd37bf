/*
 * Reads the task's state, turns it into a Result, and resumes the continuation with it. When
 * stateIsResult is true the continuation must be a WrappedContinuation, and its delegate is
 * resumed with the delegate's thread context installed for the call and restored afterwards.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DispatchedResume {
    public static final void resumeWithResult(kotlinx.coroutines.c task, Continuation continuation, boolean stateIsResult) {
        Object state = task.s();
        Throwable exception = task.d(state);
        Object result;
        // A non-null throwable from task.d produces a Result.Failure; otherwise task.e supplies
        // the success value.
        if (exception != null) {
            Result.a companion = Result.b;
            result = new Result.Failure(exception);
        } else {
            Result.a companion = Result.b;
            result = task.e(state);
        }
        if (stateIsResult) {
            continuation.getClass();
            // The cast throws ClassCastException if stateIsResult is true for any other kind of
            // continuation.
            WrappedContinuation dispatchedContinuation = (WrappedContinuation) continuation;
            Continuation delegate = dispatchedContinuation.delegate;
            Object delegateState = dispatchedContinuation.countOrElement;
            CoroutineContext context = delegate.getContext();
            Object oldValue = ThreadContextSupport.updateThreadContext(context, delegateState);
            UndispatchedCompletion undispatched;
            // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched completion is
            // looked up and restoring depends only on oldValue.
            if (oldValue != ThreadContextSupport.NO_THREAD_ELEMENTS) {
                undispatched = UndispatchedSupport.updateUndispatchedCompletion(delegate, context, oldValue);
            } else {
                undispatched = null;
            }
            try {
                delegate.resumeWith(result);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                // If resuming throws, the old context is restored before rethrowing, except when
                // an undispatched completion exists and its clearThreadContext returns false.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContextSupport.restoreThreadContext(context, oldValue);
                }
                throw e;
            }
            // an undispatched completion restores the context itself
            if (undispatched != null && !undispatched.clearThreadContext()) {
                return;
            }
            ThreadContextSupport.restoreThreadContext(context, oldValue);
            return;
        }
        continuation.resumeWith(result);
    }
}
