/*
 * Converts a Long to its decimal string, usable as a function value.
 */
package app.metro.digital.leto.metro_android.user.domain

internal object LongToStringFunction : (Long) -> String {
    override fun invoke(p1: Long): String {
        return p1.toString()
    }
}
