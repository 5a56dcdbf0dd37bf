/*
 * Extends ContinuationWrapper2 and returns false from onCancelled for every cause, leaving all
 * other behavior to the base class.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class UncancellableContinuation<T> extends ContinuationWrapper2<T> {


    public UncancellableContinuation(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    public final boolean onCancelled(Throwable th) {
        return false;
    }
}
