/*
 * Identifies a deferred fragment by its path list and optional label, with value equality and
 * hashing over both fields.
 */
package unnamed

class DeferredFragmentIdentifier(
    val path: List<Any>,
    val label: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals this class, even with
        // the same path and label.
        if (javaClass != other?.javaClass) return false

        other as DeferredFragmentIdentifier

        if (path != other.path) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        // A null label contributes 0, so a null label gives path.hashCode() * 31.
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeferredFragmentIdentifier(path=$path, label=$label)"
    }
}
