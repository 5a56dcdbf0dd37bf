/*
 * Coroutine that also acts as a stack frame around continuation f: it reports f as its caller
 * frame, gives no trace element of its own, and passes completion values back to f.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class ql9<in T> internal constructor(
    @JvmField val f: Continuation<T>,
    context: CoroutineContext
) : kotlinx.coroutines.a<T>(context, true, true), CoroutineStackFrame {

    final override fun U(): Boolean = true

    final override val callerFrame: CoroutineStackFrame? get() = f as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null

    open fun z0() { }

    override fun o(value: Any?) {
        val continuation = v55.b(f)
        tn0.w(qp1.a(value), continuation)
    }

    /**
     * Resumes f in place with the converted value, while o resumes through tn0.w.
     */
    override fun p(value: Any?) {
        f.resumeWith(qp1.a(value))
    }
}
