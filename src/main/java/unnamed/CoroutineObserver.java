/*
 * Delivers a coroutine's outcome to a CompletionEmitter. A failure goes to tryError, a null result
 * to onComplete, and a non-null result to onSuccess. Any throwable that the emitter declines or
 * throws is passed to App.handleUndelivered.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineObserver<T> extends kotlinx.coroutines.a<T> {
    public final CompletionEmitter<T> observer;

    public CoroutineObserver(CoroutineContext coroutineContext, CompletionEmitter<T> completionEmitter) {
        super(coroutineContext, false, true);
        this.observer = completionEmitter;
    }

    @Override // kotlinx.coroutines.a
    public final void v0(Throwable th, boolean z) {
        try {
            // A false return means the error was not taken, so it falls through to
            // handleUndelivered.
            if (this.observer.tryError(th)) {
                return;
            }
        } catch (Throwable th2) {
            // A throw from the emitter is attached as suppressed to the original error, which is
            // then reported.
            ExceptionUtils.addSuppressed(th, th2);
        }
        App.handleUndelivered(th, e_3);
    }

    @Override // kotlinx.coroutines.a
    public final void w0(T t) {
        CompletionEmitter<T> completionEmitter = this.observer;
        try {
            // Null means no value, so the emitter completes empty instead of receiving
            // onSuccess(null).
            if (t == null) {
                completionEmitter.onComplete();
            } else {
                completionEmitter.onSuccess(t);
            }
        } catch (Throwable th) {
            App.handleUndelivered(th, e_3);
        }
    }
}
