/*
 * A view item that pairs a class reference, used as its id, with a list of values. Two items are
 * equal only when both the id and the values are equal.
 */
package unnamed

public data class CatalogsViewItem(override val id: kotlin.reflect.KClass<*>, val values: ArrayList<*>) : ViewItem2() {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is CatalogsViewItem) {
                if (id == other.id && values == other.values) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Uses the usual 31-multiplier combination: an id hash of 2 and a values hash of 5 give 2*31+5
     * = 67.
     */
    override fun hashCode(): Int {
        val hash = id.hashCode() * 31
        return hash + values.hashCode()
    }

    override fun toString(): String {
        // The text starts with PdfCatalogsViewItem rather than the class name.
        val sb = StringBuilder("PdfCatalogsViewItem(id=")
        sb.append(id)
        sb.append(", values=")
        return sb.append(values).append(')').toString()
    }
}
