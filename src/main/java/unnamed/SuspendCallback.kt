package unnamed

/**
 * Pairs a suspending awaitResult with accept, which takes a non-null result.
 */
interface SuspendCallback<ReturnType: Any> {
    suspend fun awaitResult() : ReturnType
    fun accept(res: ReturnType)
}
