/*
 * One loaded page: its values, the total count, and the next page, or null when there is none.
 */
package app.metro.digital.leto.metro_android.pagination

data class PagedList<Query, PageAndQuery : Page<Query>?, Value>(
    val isFirstPage: Boolean,
    val data: List<Value>,
    val totalCount: Int,
    val nextPage: PageAndQuery? = null,
)
