/*
 * Wraps a continuation so that resuming goes straight to the delegate while the supplied context
 * is reported in place of the delegate's own.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContinuationWithContext<T>(
    val delegate: Continuation<T>,
    override val context: CoroutineContext
) :
    Continuation<T>, CoroutineStackFrame {
    /**
     * Null unless the delegate is itself a stack frame.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }
}
