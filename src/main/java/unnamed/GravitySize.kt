/*
 * Holds an optional width and height and compares and hashes them by hand over both fields.
 */
package unnamed

class GravitySize(
        val width: Double?,
        val height: Double?
) {
    override fun toString(): String {
        return "GravitySize(width=$width, height=$height)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GravitySize) return false

        // Compared as objects, so NaN equals NaN like Double.equals
        if ((width as Any?) != other.width) return false
        if ((height as Any?) != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so GravitySize(null, null) hashes to 0.
        var result = width?.hashCode() ?: 0
        result = 31 * result + (height?.hashCode() ?: 0)
        return result
    }
}
