/*
 * Pairs a string key with a byte array and compares them by the array's contents, so equal keys
 * with equal bytes make equal instances with equal hashes.
 */
package unnamed

class NamedBytes(val key: String, val data: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NamedBytes

        if (key != other.key) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }
}
