/*
 * Single-method suspend action producing T from an ExecutionContext; lambdas can implement it.
 */
package unnamed

internal fun interface SuspendAction2<T> {
    suspend fun execute(context: ExecutionContext): T
}
