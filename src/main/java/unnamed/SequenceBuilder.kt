package unnamed

/**
 * Both methods suspend, so producers must run inside a coroutine.
 */
abstract class SequenceBuilder<T> {

    /** Yields a single value. */
    abstract suspend fun yield(value: T)

    /** Yields every value of [iterator]. */
    abstract suspend fun yieldAll(iterator: Iterator<T>)
}
