/*
 * Tree of groups whose children list mixes NodeItem leaves, nested NodeGroup nodes and other
 * values, where a null list means no children. Lookup, innermost-group search and removal all
 * recurse into nested groups.
 */
package unnamed

class NodeGroup {
    var children: ArrayList<Any?>? = null

    /**
     * Depth-first search that matches an item by equals, not by identity.
     */
    fun containsItem(item: NodeItem): Boolean {
        val children = children
        if (children != null) {
            for (index in 0 until children.size) {
                val child = children[index]
                if (child == item || (child is NodeGroup && child.containsItem(item))) return true
            }
        }

        return false
    }

    /**
     * At each level it follows the last nested group, and it stops at the first group that has no
     * nested group, which may be this one.
     */
    val innermostGroup: NodeGroup
        get() {
            var innerGroup: NodeGroup? = null
            val children = children
            if (children != null) {
                // The last nested group wins
                for (index in children.size - 1 downTo 0) {
                    val child = children[index]
                    if (child is NodeGroup) {
                        innerGroup = child
                        break
                    }
                }
            }

            return innerGroup?.innermostGroup ?: this
        }

    /**
     * Returns false only when this group ends up empty, which tells the parent to remove it.
     */
    fun removeItem(item: NodeItem): Boolean {
        val children = children ?: return true

        for (index in children.size - 1 downTo 0) {
            val child = children[index]
            if (child is NodeItem) {
                if (child === item) children.removeAt(index)
            } else if (child is NodeGroup) {
                if (!child.removeItem(item)) {
                    children.removeAt(index)
                }
            }
        }

        if (children.isEmpty()) {
            this.children = null
            return false
        }

        return true
    }
}
