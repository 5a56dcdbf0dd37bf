/*
 * Binary search over a list ordered by entry index, where a negative index is first shifted up by
 * length, plus helpers that read and write fields of a flat int array holding five ints per entry.
 */
package unnamed

import java.util.ConcurrentModificationException

object SortedIndexUtils {

    fun insertionIndex(list: ArrayList<SortedEntry>, key: Int, length: Int): Int {
        val result = binarySearch(list, key, length)
        // A miss returns -(low + 1), which is turned back into low, the insertion point; for
        // example -3 becomes 2.
        return if (result >= 0) result else -(result + 1)
    }

    // Each entry takes five ints.
    fun getSize(index: Int, indexes: IntArray): Int {
        val currentPos = index * 5
        val nodeAnchor = indexes[currentPos + 4]
        // The top four bits of the second int are counted; for example 0x30000000 shr 28 is 3,
        // whose bit count of 2 is added to the fifth int.
        val nodeSize = indexes[currentPos + 1] shr 28
        return nodeAnchor + Integer.bitCount(nodeSize)
    }

    // Keeps the upper six bits and replaces the rest.
    fun setValue(index: Int, value: Int, indexes: IntArray) {
        val currentPos = index * 5 + 1
        // Value is ORed in unmasked, so any bits above bit 25 merge into the kept upper bits.
        indexes[currentPos] = (indexes[currentPos] and 0x03ffffff.inv()) or value
    }

    fun binarySearch(list: ArrayList<SortedEntry>, key: Int, length: Int): Int {
        var low = 0
        var high = list.size - 1
        while (low <= high) {
            val mid = (low + high).ushr(1)
            var cmp = list[mid].index
            // With length 10, an index of -1 compares as 9, so the list must be sorted by these
            // shifted values.
            if (cmp < 0) cmp += length
            cmp = cmp.compareTo(key)
            when {
                cmp < 0 -> {
                    low = mid + 1
                }
                cmp > 0 -> {
                    high = mid - 1
                }
                else -> {
                    return mid // key found
                }
            }
        }
        return -(low + 1)
    }

    fun throwConcurrentModification(): Nothing {
        throw ConcurrentModificationException()
    }
}
