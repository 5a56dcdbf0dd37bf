/*
 * Channel contract that can be closed with a cause, flushed and finished.
 */
package unnamed

interface ClosableChannel2 {

    fun closeWith(cause: Throwable?)

    val failure: Throwable?

    val source: Buffer2

    suspend fun flush()

    val isClosed: Boolean

    suspend fun finish()
}
