/*
 * Coroutine that starts lazily. The constructor passes true and false to the parent and only
 * builds an unintercepted continuation for the block. startCoroutine later intercepts that
 * continuation and resumes it with Unit through resumeCancellable.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LazyCoroutine<T> extends ScopedCoroutine<T> {

    public final Continuation<Unit> continuation;

    public LazyCoroutine(CoroutineContext context,
            Function2<? super CoroutineContextProvider, ? super Continuation<? super T>, ? extends Object> function) {
        super(context, true, false);
        continuation = CoroutineIntrinsics.createUnintercepted(this, this, function);
    }

    @Override
    public final void startCoroutine() {
        Continuation<Unit> continuation = this.continuation;
        try {
            Continuation intercepted = CoroutineIntrinsics.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            DispatchedResume.resumeCancellable(Unit.INSTANCE, intercepted);
            return;
        } catch (Throwable th) {
            CoroutineFailures.dispatcherFailure(this, th);
            throw null;
        }
    }
}
