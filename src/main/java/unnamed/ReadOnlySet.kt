/*
 * Base for read-only sets that fixes equals and hashCode to the Set contract. Subclasses must
 * override iterator, which both of them depend on.
 */
package unnamed

abstract class ReadOnlySet<out E> constructor() : AbstractSet2<E>(), Set<E> {
    constructor(unused: Int) : this()

    @Suppress("UNCHECKED_CAST")
    final override fun equals(other: Any?): Boolean {
        if ((other === this)) {
            return true
        }
        if ((other !is Set<*>)) {
            return false
        }
        val thatSet: Set<*> = other
        if ((size != thatSet.size)) {
            return false
        }
        // Because the sizes already match, containment in one direction is enough; for example,
        // {1,2} equals {2,1}.
        return containsAll(thatSet as Collection<E>)
    }

    final override fun hashCode(): Int {
        var hash: Int = 0
        for (element: E? in this) {
            // Order-independent sum with null counting as 0; for example, {1,2} hashes to 3.
            hash = (hash + ((element?.hashCode() ?: 0)))
        }
        return hash
    }

    override fun iterator(): Iterator<E> {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    companion object
}
