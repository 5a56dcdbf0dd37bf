/*
 * Wraps a Short and treats its 16 bits as an unsigned number.
 */
package unnamed

@JvmInline
public value class UnsignedShort(public val data: Short) : Comparable<UnsignedShort> {

    public companion object

    // Compares the values as unsigned 16-bit numbers
    @Suppress("OVERRIDE_BY_INLINE")
    override inline operator fun compareTo(other: UnsignedShort): Int = data.toInt().and(0xffff).compareTo(other.data.toInt().and(0xffff))

    /**
     * Masking with 0xFFFF removes the sign extension, so a Short of -1 prints as 65535.
     */
    public override fun toString(): String = (data.toInt() and 0xFFFF).toString()
}
