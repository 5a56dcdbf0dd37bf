/*
 * Declares one suspending operation that runs a two-argument block, returning an untyped result.
 */
package unnamed

interface SuspendAction3<T> {
    suspend fun execute(block: (Any?, Any?) -> Any?): Any?
}
