/*
 * Orders values by comparing the string forms of function's results as text.
 */
package unnamed

internal class ToStringComparator<T>(private val function: (T) -> Any) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(function(o1).toString(), function(o2).toString())
    }
}
