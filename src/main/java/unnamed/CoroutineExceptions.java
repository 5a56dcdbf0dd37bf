/*
 * Sends an uncaught coroutine exception to the ErrorCallback found in the given context. When the
 * context has no callback, or the callback itself throws, it falls back to FlexibleHelper's
 * handling.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DispatchException;

public final class CoroutineExceptions {
    public static final void handleCoroutineException(Throwable exception, CoroutineContext coroutineContext) {
        // A DispatchException only wraps the real failure, so its cause is what gets reported.
        if (exception instanceof DispatchException) {
            exception = ((DispatchException) exception).getCause();
        }
        try {
            ErrorCallback errorCallback = coroutineContext.get(ErrorCallback.Key.INSTANCE);
            if (errorCallback != null) {
                errorCallback.handleException(exception);
                return;
            }
        } catch (Throwable handlerFailure) {
            // If the callback rethrew the same exception, that exception goes on unchanged.
            // Otherwise both are kept: the callback's failure becomes the wrapper's cause, and the
            // original is attached as suppressed.
            if (exception != handlerFailure) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
                ExceptionUtils.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            FlexibleHelper.handleCoroutineException(exception, coroutineContext);
            return;
        }
        // no handler in the context: fall back to the global handling
        FlexibleHelper.handleCoroutineException(exception, coroutineContext);
    }
}
