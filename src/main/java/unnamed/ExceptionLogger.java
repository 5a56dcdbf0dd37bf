/*
 * Error callback that discards every exception passed to it; the constructor only hands its key to
 * the superclass.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionLogger extends kotlin.coroutines.a implements ErrorCallback {
    // Exceptions are ignored.
    @Override
    public final void handleException(Throwable e) {
    }

    public ExceptionLogger(CoroutineContext.a key) {
        super(key);
    }
}
