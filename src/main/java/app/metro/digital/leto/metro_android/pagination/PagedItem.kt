/*
 * Entries of a paginated list: a loading placeholder, a loaded value, or an error that keeps the
 * failed page together with its throwable.
 */
package app.metro.digital.leto.metro_android.pagination

sealed class PagedItem<Query, PageAndQuery: Page<Query>, out Value> {
    class Loading<Query, PageAndQuery: Page<Query>, Value> : PagedItem<Query, PageAndQuery, Value>()
    data class Item<Query, PageAndQuery: Page<Query>, out Value>(val value: Value) : PagedItem<Query, PageAndQuery, Value>()
    data class Error<Query, PageAndQuery: Page<Query>, out Value>(val page: PageAndQuery, val throwable: Throwable) : PagedItem<Query, PageAndQuery, Value>()
}
