/*
 * Singleton Optional case that holds no value, so toNullable returns null.
 */
package app.metro.digital.leto.metro_android.core.optional

/**
 * No value is present.
 */
object None : Optional<Nothing>() {
    override fun toString(): String = "None"

    override fun toNullable(): Nothing? {
        return null
    }
}
