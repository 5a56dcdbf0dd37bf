/*
 * Builds a path string from a stack of path elements. It starts with '$' and then, for each of the
 * first stackSize entries, appends an index in brackets, a dotted name, or a bracketed quoted
 * string.
 */
package unnamed

internal class JsonPath{
    private object UNSET

    /**
     * Only the first stackSize slots of stack and pathIndices are read. Slots beyond that are
     * ignored.
     */
    var stackSize = 0
    var stack = arrayOfNulls<Any?>(8)
    var pathIndices = IntArray(8)


    override fun toString(): String {
        return toPathString()
    }

    fun toPathString(): String =
        buildString {
            append('$')
            for (i in 0 until stackSize) {
                when (val element = stack[i]) {
                    is cr9 -> {
                        // When g() equals toa.b.a, the index is written in brackets: an index of 2
                        // gives "[2]" and -1 writes nothing. Otherwise a non-negative index is
                        // passed to e(), and its result follows a dot.
                        if (element.g() == toa.b.a) {
                            val index = pathIndices[i]
                            if (index != -1) {
                                append('[')
                                append(pathIndices[i])
                                append(']')
                            }
                        } else {
                            val elementIndex = pathIndices[i]
                            if (elementIndex >= 0) {
                                append('.')
                                append(element.e(elementIndex))
                            }
                        }
                    }
                    // UNSET adds nothing, while a null element appends "['null']" because
                    // appending a null value writes the text null.
                    UNSET -> {}
                    null -> {
                        append("['")
                        append(element)
                        append("']")
                    }
                    else -> {
                        append("['")
                        append(element.toString())
                        append("']")
                    }
                }
            }
        }
}
