/*
 * Single-method interface, so a lambda can supply the suspending Rect2 fetch.
 */
package unnamed

fun interface SuspendFetcher {
    suspend fun fetch(r: Rect2): Any?
}
