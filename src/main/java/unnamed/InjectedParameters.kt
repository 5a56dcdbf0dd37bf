/*
 * Holds an ordered list of injected values and hands them to callers. findNext keeps a shared
 * cursor that moves forward after each match, so repeated calls can take successive entries.
 * Equality, hashing and text use only the list.
 */
package unnamed

import org.koin.core.error.NoParameterFoundException

open class InjectedParameters(
    val values: MutableList<Any?> = arrayListOf()
) {
    var currentIndex = 0

    open fun getFirst(clazz: hf5<*>): Any? {
        // Always returns index 0 whatever clazz is; an empty list throws
        // NoParameterFoundException.
        return if (values.size > 0) values[0] else throw NoParameterFoundException("Can't get injected parameter #0 from $this for type '${if5.a(clazz)}'")
    }

    @Suppress("UNCHECKED_CAST")
    open fun <T : Any> findNext(clazz: hf5<*>): T? {
        var t: T? = null
        if (values.isNotEmpty()) {
            // A value at the cursor that passes clazz.q is taken. The cursor then advances unless
            // it is already at the last index, so it never passes the end.
            t = values[currentIndex].takeIf { clazz.q(it) } as T?
            if (t != null && currentIndex < values.lastIndex) currentIndex++
            if (t == null) {
                // Otherwise takes the first passing value anywhere in the list and leaves the
                // cursor where it is.
                t = values.find { clazz.q(it) } as T?
            }
        }
        return t
    }

    final override fun equals(other: Any?): Boolean {
        return if (other is InjectedParameters) {
            this.values == other.values
        } else {
            false
        }
    }

    final override fun hashCode(): Int {
        return this.values.hashCode()
    }

    final override fun toString(): String {
        return "DefinitionParameters${values.toList()}"
    }
}
