/*
 * Declares one suspending operation that takes no meaningful input and produces an R.
 */
package unnamed

abstract class SuspendableStep<T, R> {
    abstract suspend fun execute(input: Unit): R
}
