/*
 * The present-value case of Optional, holding a non-null value.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

class Some<T : Any>(
    override val value: T,
) : Optional<T>() {

    /**
     * Equal to any Some holding an equal value, whatever its type argument.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Some<*>) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Uses the value's hash, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "Some($value)"
    }
}
