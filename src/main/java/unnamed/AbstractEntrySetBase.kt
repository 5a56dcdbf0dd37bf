/*
 * Entry-set base whose contains and remove accept only Map.Entry elements and pass them on to
 * entry-level hooks that subclasses provide or override.
 */
package unnamed

abstract class AbstractEntrySetBase<E : Map.Entry<K, V>, K, V>(
    @Suppress("UNUSED_PARAMETER") initialCapacity: Int = 0,
) : AbstractCollectionBase<E>() {
    final override fun contains(element: Any?): Boolean {
        if (element !is Map.Entry<*, *>) return false
        @Suppress("UNCHECKED_CAST") return containsEntry(element as Map.Entry<K, V>)
    }
    abstract fun containsEntry(entry: Map.Entry<K, V>): Boolean
    final override fun remove(element: Any?): Boolean =
        if (element !is Map.Entry<*, *>) false else removeEntry(element)
    /**
     * Defaults to the collection's own remove; override this to remove by entry.
     */
    open fun removeEntry(entry: Map.Entry<*, *>): Boolean = super.remove(entry)
}
