/*
 * Wraps an upstream EventSink and keeps a local buffer that each peek refills from the upstream
 * peek buffer. It records in consumedBytes how much callers removed from that buffer between
 * peeks. Timeout and cancel go straight upstream.
 */
package unnamed

class BufferedPeekSource(val upstream: EventSink) : EventSink {
    var lastBufferSize = 0L
    var consumedBytes = 0L

    override suspend fun request(count: Int): Boolean {
        // Upstream is asked only when the peeked buffer holds fewer than count; otherwise this
        // returns true at once.
        return if (peek().size < count) {
            upstream.request(count)
        } else true
    }

    val buffer = Buffer2()

    override fun timeout(): Throwable? = upstream.timeout()

    override fun exhausted(): Boolean {
        return buffer.isEmpty() && upstream.exhausted()
    }

    override fun cancel(e: Throwable?) {
        upstream.cancel(e)
    }

    override fun peek(): Buffer2 {
        // Counters are settled before new data arrives; otherwise freshly transferred bytes would
        // be counted as consumed.
        updateCounters()

        val stringResource = upstream.peek()
        val delta = buffer.transferFrom(stringResource)
        lastBufferSize += delta

        return buffer
    }

    // Counts what was read from the buffer since the last peek as consumed.
    fun updateCounters() {
        // For example, 10 held at the last peek with 4 left now adds 6 to consumedBytes.
        consumedBytes += lastBufferSize - buffer.size
        lastBufferSize = buffer.size
    }
}
