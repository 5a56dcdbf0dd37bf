/*
 * Wraps a value that is present; toNullable hands it back unchanged.
 */
package app.metro.digital.leto.metro_android.core.optional

/**
 * A value is present.
 */
data class Some<out T : Any?>(val value: T) : Optional<T>() {

    override fun toNullable(): T = value

    override fun toString(): String = "Some($value)"
}
