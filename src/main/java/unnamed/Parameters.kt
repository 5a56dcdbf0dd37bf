/*
 * Holds named Entry values in a map, is equal and hashed by that map alone, and iterates them as
 * pairs; Builder starts from a LinkedHashMap copy of another instance's entries.
 */
package unnamed

class Parameters(val entries: Map<String, Parameters.Entry>) : Iterable<Pair<String, Parameters.Entry>> {

    companion object {
        @JvmField
        val EMPTY: Parameters = Parameters(emptyMap())
    }

    class Entry {

        /**
         * Entry has no fields, so any two Entry objects are equal and all hash to 0, which keeps
         * equals and hashCode consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Entry
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "Entry(value=null, memoryCacheKey=null)"
        }
    }

    class Builder(parameters: Parameters) {

        val entries: LinkedHashMap<String, Entry> = LinkedHashMap(parameters.entries)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Parameters && this.entries == other.entries
    }

    public override fun hashCode(): Int {
        return entries.hashCode()
    }

    /**
     * Copies every map entry into a new list before returning that list's iterator, so the caller
     * walks a snapshot taken at call time and cannot change the map through it.
     */
    public override fun iterator(): Iterator<Pair<String, Entry>> {
        val iterator: Iterator<Map.Entry<String, Entry>> = entries.iterator()
        val destination: ArrayList<Pair<String, Entry>> = ArrayList(entries.size)
        val entryIterator: Iterator<Map.Entry<String, Entry>> = iterator
        while (entryIterator.hasNext()) {
            val item: Map.Entry<String, Entry> = entryIterator.next()
            destination.add(item.key to item.value)
        }
        return destination.iterator()
    }

    public override fun toString(): String {
        return "Parameters(entries=$entries)"
    }
}
