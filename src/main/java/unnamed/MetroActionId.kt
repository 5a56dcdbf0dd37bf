/*
 * Wraps one string id, annotated as API field "id"; equality and hash depend only on that id, and
 * toString labels the value MetroAction.
 */
package unnamed

class MetroActionId(@field:ApiField("id") private val id: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetroActionId) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "MetroAction(id=$id)"
    }
}
