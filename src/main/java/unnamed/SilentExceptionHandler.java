/*
 * Coroutine exception handler that discards every exception it receives, registered under whatever
 * context key its caller supplies.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler
{
    public SilentExceptionHandler(final CoroutineContext.Key key) {
        super(key);
    }

    // Errors are swallowed on purpose
    @Override
    public final void handleException(final CoroutineContext context, final Throwable t) {
    }
}
