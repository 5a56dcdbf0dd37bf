package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The extension which allows an object of the type `ThreadLocal` to be a key of its thread-local context element.
 */
data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<kotlinx.coroutines.ThreadContextElement<*>>
