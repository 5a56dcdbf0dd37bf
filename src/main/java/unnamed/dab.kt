package unnamed

/**
 * Unsigned 64-bit integer held in a signed [Long].
 */
@JvmInline
value class dab(val data: Long) : Comparable<dab> {

    // Flipping the sign bit maps unsigned order onto signed order.
    override operator fun compareTo(other: dab): Int {
        val left = data xor Long.MIN_VALUE
        val right = other.data xor Long.MIN_VALUE
        if (left < right) {
            return -1
        }
        if (left == right) {
            return 0
        }
        return 1
    }

    override fun toString(): String {
        if (data >= 0L) {
            return data.toString(10)
        }
        // Halve first so the division stays within the signed range.
        var quotient = ((data ushr 1) / 10L) shl 1
        var remainder = data - quotient * 10L
        // Halving drops a bit, so the remainder can reach 19; data = -1 gives 1844674407370955160
        // and 15, then 1844674407370955161 and 5.
        if (remainder >= 10L) {
            remainder -= 10L
            quotient += 1L
        }
        return quotient.toString(10) + remainder.toString(10)
    }

    companion object
}
