/*
 * Treats an Int's 32 bits as an unsigned value for ordering and printing.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
value class UnsignedInt(val value: Int) : Comparable<UnsignedInt> {
    /**
     * Flipping the sign bit turns unsigned order into signed order, so -1 (4294967295) compares
     * above 1.
     */
    override fun compareTo(other: UnsignedInt): Int =
        value.xor(Int.MIN_VALUE).compareTo(other.value.xor(Int.MIN_VALUE))

    /**
     * Widening to Long and masking to 32 bits makes -1 print as 4294967295.
     */
    override fun toString(): String = value.toLong().and(0xFFFFFFFFL).toString()

    companion object
}
