/*
 * Maps an index to its mirror position counted from the end of a list. An index outside the
 * allowed range throws IndexOutOfBoundsException with that range in the message. Element indexes
 * address items and position indexes address the gaps between them, so the two allowed ranges
 * differ by one.
 */
package unnamed

/**
 * Various index-related utilities.
 */
public open class CollectionIndexUtils {
    companion object {
        @JvmStatic
        fun reverseElementIndex(index: Int, list: List<*>): Int {
            // Valid range is 0 to size-1, so size 5 and index 1 give 3. An empty list accepts no
            // index, and the message reads like "Element index 7 must be in range [0..4]."
            if (index !in 0..list.size - 1) {
                throw IndexOutOfBoundsException(buildString {
                    append("Element index")
                    append(' ')
                    append(index)
                    append(' ')
                    append("must be in range")
                    append(' ')
                    append("[")
                    append(IntRange(0, list.size - 1))
                    append("]")
                    append('.')
                })
            } else return list.size - 1 - index
        }

        @JvmStatic
        fun reversePositionIndex(index: Int, list: List<*>): Int {
            // Index equal to size is allowed. With size 5, 0 maps to 5 and 5 maps to 0, and an
            // empty list accepts only 0.
            if (index !in 0..list.size) {
                throw IndexOutOfBoundsException(buildString {
                    append("Position index")
                    append(' ')
                    append(index)
                    append(' ')
                    append("must be in range")
                    append(' ')
                    append("[")
                    append(IntRange(0, list.size))
                    append("]")
                    append('.')
                })
            } else return list.size - index
        }
    }
}
