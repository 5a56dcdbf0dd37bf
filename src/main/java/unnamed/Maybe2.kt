/*
 * Two-case holder for a value that may be missing; covariance lets the single Absent object stand
 * in for every type.
 */
package unnamed

/**
 * Аналог Optional в Kotlin
 */
sealed class Maybe2<out V> {

    object Absent : Maybe2<Nothing>()

    data class Present<out V>(val value: V) : Maybe2<V>()

    companion object Factory {
        /**
         * For example, of(null) gives Absent and of(5) gives Present(5).
         */
        fun <V : Any> of(o: V?): Maybe2<V> = when (o) {
            null -> Absent
            else -> Present(o)
        }
    }
}
