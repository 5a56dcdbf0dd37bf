/*
 * Holds either a plain value or a Failed marker in one untyped field of an inline value class.
 * Closed is a Failed that carries an optional cause and compares by that cause, while failed is
 * the shared marker with no cause. unwrapValue turns every Failed, Closed included, into null.
 */
package unnamed

@JvmInline
value class Outcome<out T> internal constructor(private val value: Any?) {
    override fun toString(): String =
        if (value is Closed) value.toString() else "Value($value)"

    open class Failed {
        override fun toString(): String = "Failed"
    }

    class Closed(@JvmField @PublishedApi internal val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean =
            other is Closed && cause == other.cause

        override fun hashCode(): Int =
            cause?.hashCode() ?: 0

        override fun toString(): String =
            "Closed($cause)"
    }

    companion object {
        val failed: Failed = Failed()

        // Returns the held value, or null when it is a failure marker.
        @Suppress("UNCHECKED_CAST")
        internal fun <E> unwrapValue(value: Any?): E? =
            if (value is Failed) null else value as E?
    }
}
