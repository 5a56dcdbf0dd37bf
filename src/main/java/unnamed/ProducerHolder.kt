/*
 * Pairs a mutable stream with a suspend block taking its element type.
 */
package unnamed

internal class ProducerHolder<T>(
    val producer: MutableStream<T>,
    val block: suspend (T) -> Unit
)
