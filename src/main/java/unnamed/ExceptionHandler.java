/*
 * Coroutine exception handler whose context key is supplied by the caller.
 */
package unnamed;

import androidx.annotation.NonNull;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public ExceptionHandler(@NonNull CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(@NonNull final CoroutineContext context, @NonNull final Throwable throwable) {
    }
}
