/*
 * Coroutine that hands its outcome to a ResultEmitter: a value goes to onSuccess, and a failure
 * goes to tryOnError, with the app-wide handler as the fallback.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CallbackCoroutine<T> extends kotlinx.coroutines.a<T> {

    public final ResultEmitter<T> callback;

    public CallbackCoroutine(CoroutineContext context, ResultEmitter<T> callback) {
        super(context, false, true);
        this.callback = callback;
    }

    @Override
    public final void v0(Throwable throwable, boolean handled) {
        try {
            // If tryOnError rejects the error or throws, the original throwable reaches
            // App.handleException, and any throw from tryOnError is attached to it as suppressed.
            if (callback.tryOnError(throwable)) {
                return;
            }
        } catch (Throwable e) {
            ExceptionUtils.addSuppressed(throwable, e);
        }
        App.handleException(throwable, e_3);
    }

    @Override
    public final void w0(T value) {
        try {
            callback.onSuccess(value);
        } catch (Throwable e) {
            // A throw from onSuccess is not rethrown but goes to the app-wide handler.
            App.handleException(e, e_3);
        }
    }
}
