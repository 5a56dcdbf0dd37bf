package unnamed

/**
 * Wraps a signed Byte so that it orders and prints as an unsigned value from 0 to 255, while
 * equality and hashing use the raw byte.
 */
class UByte(val value: Byte) : Comparable<UByte> {
    // compares the bytes as unsigned values
    override fun compareTo(other: UByte): Int = (value.toInt() and 0xFF).compareTo(other.value.toInt() and 0xFF)

    override fun equals(other: Any?): Boolean = other is UByte && value == other.value

    override fun hashCode(): Int = value.hashCode()

    /**
     * Masking with 0xFF turns byte -1 into the printed value 255.
     */
    override fun toString(): String = (value.toInt() and 0xFF).toString()

    companion object
}
