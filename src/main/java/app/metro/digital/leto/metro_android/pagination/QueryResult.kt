/*
 * Pairs a result value with an integer count.
 */
package app.metro.digital.leto.metro_android.pagination

data class QueryResult<T>(
    val result: T,
    val count: Int
)
