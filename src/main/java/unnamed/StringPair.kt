/*
 * Immutable pair of two strings that is equal and hashed by both fields, printed as first:second,
 * and passes the constant 17 to its encoder superclass.
 */
package unnamed

class StringPair(val first: String, val second: String) : AbstractSerialEncoder(17) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPair) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        // The standard 31-multiplier combination makes order matter, so swapped pairs usually hash
        // differently.
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        return "$first:$second"
    }
}
