/*
 * Extends ResourceHolderBase with suspend request and block calls and a ResponseFlow of T.
 */
package unnamed

interface ResourceHolder<T> : ResourceHolderBase {

    suspend fun sendRequest(request: ComposableContent2<T>)
    suspend fun runBlock(block: suspend (T) -> T)
    fun getResultFlow(): ResponseFlow<T>
}
