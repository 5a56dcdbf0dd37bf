/*
 * When copied into a new coroutine context, looks up the ThreadLocalCopy element in both the old
 * continuation and the new context. If the old one is a DeferredDispatcher that the new context
 * does not also hold, its dispatchState is reset to 0. The copy then wraps the new context and
 * leaves this instance unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalCopyElement extends ContextHolder {
    public ThreadLocalCopyElement(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }

    @Override
    public final ThreadLocalCopyElement copyForContext(ContextHolder oldContinuation, CoroutineContext newContext) {
        int debugMode = CoroutineDebug.mode;
        ThreadLocalCopy.Key key = ThreadLocalCopy.KEY;
        ThreadLocalCopy threadLocalCopy = oldContinuation.y0(key);
        ThreadLocalCopy threadLocalCopy2 = newContext.y0(key);
        // Reset the dispatch state when the new context holds another element.
        if (threadLocalCopy instanceof DeferredDispatcher && threadLocalCopy != threadLocalCopy2) {
            ((DeferredDispatcher) threadLocalCopy).dispatchState = 0;
        }
        return new ThreadLocalCopyElement(newContext);
    }
}
