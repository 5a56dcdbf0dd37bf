/*
 * Base for coroutine dispatchers that is itself the context element stored under the interceptor
 * key, so y0 and Q0 find or remove it by that base key or by the polymorphic KEY. m0 wraps
 * continuations in InterceptedContinuation and t releases only such wrappers. Subclasses supply
 * dispatch; the other dispatch hooks have defaults built on this class.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Base class of the coroutine dispatchers; it is registered in a context under the
 * continuation interceptor key.
 */
abstract class ContinuationDispatcher : kotlin.coroutines.a(kotlin.coroutines.c.j0), kotlin.coroutines.c {

    companion object {
        @JvmField
        val KEY = ContinuationKey(kotlin.coroutines.c.j0, ModuleInitializer2(6))
    }

    /**
     * With a polymorphic key, this dispatcher is removed only when that key is its own key or has
     * it as key.b and key.a yields an element; the plain base key always removes it.
     */
    final override fun Q0(key: CoroutineContext.a<*>): CoroutineContext {
        var context: CoroutineContext = this
        if (key is kotlin.coroutines.b<*, *>) {
            val ownKey = this.a_4
            if (ownKey !== key && key.b !== ownKey) {
                return this
            }
            if ((key.a.invoke(this) as CoroutineContext.Element?) != null) {
                return EmptyCoroutineContext
            }
        } else if (kotlin.coroutines.c.j0 === key) {
            context = EmptyCoroutineContext
        }
        return context
    }

    final override fun m0(continuation: ContinuationImpl): InterceptedContinuation<*> =
        InterceptedContinuation(this, continuation)

    final override fun t(continuation: Continuation<*>) {
        // The cast assumes the continuation came from m0; any other type throws
        // ClassCastException.
        val intercepted = continuation as InterceptedContinuation<*>
        intercepted.prepareForRelease()
        val reusable: kotlinx.coroutines.c? = intercepted.getReusableContinuation()
        reusable?.l()
    }

    override fun toString(): String = javaClass.simpleName + "@" + DebugStrings.hexAddress(this)

    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    open fun dispatchYield(context: CoroutineContext, block: Runnable) {
        DispatcherSupport.dispatchWith(this, context, block)
    }

    /**
     * Returns true for every subclass except UnconfinedDispatcher, unless overridden.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is UnconfinedDispatcher

    open fun limitedParallelism(parallelism: Int): ContinuationDispatcher {
        ParallelismChecks.checkParallelism(parallelism)
        // Each call returns a new LimitedDispatcher wrapping this dispatcher.
        return LimitedDispatcher(this, parallelism)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun <E : CoroutineContext.Element> y0(key: CoroutineContext.a<E>): E? {
        if (key is kotlin.coroutines.b<*, *>) {
            val ownKey = this.a_4
            if (ownKey !== key && key.b !== ownKey) {
                return null
            }
            val element = key.a.invoke(this) as CoroutineContext.Element?
            if (element != null) {
                return element as E
            }
        } else if (kotlin.coroutines.c.j0 === key) {
            return this as E
        }
        return null
    }

    /**
     * Pairs the base key with a cast function that returns the dispatcher or null.
     */
    class ContinuationKey(
        baseKey: CoroutineContext.a<kotlin.coroutines.c>,
        safeCast: (CoroutineContext.Element) -> ContinuationDispatcher?
    ) : kotlin.coroutines.b<kotlin.coroutines.c, ContinuationDispatcher>(baseKey, safeCast)
}
