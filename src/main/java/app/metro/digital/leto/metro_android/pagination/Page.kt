/*
 * Common contract for a page request: its query, which may be null, and whether it is the first
 * page.
 */
package app.metro.digital.leto.metro_android.pagination

interface Page<out Query> {
    val query: Query?
    val isFirst: Boolean
}
