/*
 * Accumulated paging state. A first-page load is assumed until told otherwise, and nextPage stays
 * empty until a completed page sets it.
 */
package app.metro.digital.leto.metro_android.pagination

import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional

data class Pagination<Query, PageAndQuery : Page<Query>, out Value>(
    val isFirstPageLoading: Boolean = true,
    val items: List<PagedItem<Query, PageAndQuery, Value>> = emptyList(),
    val nextPage: Optional<PageAndQuery> = None,
)
