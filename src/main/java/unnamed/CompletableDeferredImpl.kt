/*
 * A deferred whose await casts the stored result to T and whose exceptional completion wraps the
 * throwable in CompletionCause.
 */
package unnamed

class CompletableDeferredImpl<T>(active: Boolean) : kotlinx.coroutines.k(active),
    CompletableDeferred<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = q() as T
    override fun completeExceptionally(exception: Throwable): Boolean =
        V(CompletionCause(exception, false))
}
