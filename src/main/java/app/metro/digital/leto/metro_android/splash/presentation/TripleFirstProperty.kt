/*
 * Extracts the first component of any Triple, typed as Any?.
 */
package app.metro.digital.leto.metro_android.splash.presentation

object TripleFirstProperty : (Triple<*, *, *>) -> Any? {
    override fun invoke(p1: Triple<*, *, *>): Any? = p1.first
}
