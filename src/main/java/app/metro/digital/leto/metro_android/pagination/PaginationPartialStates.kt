/*
 * Builds RxJava Function reducers that each map a previous Pagination to the next one, for a page
 * starting, completing or failing, or for a custom edit of the items. pageStarted, pageCompleted
 * and pageError keep only Item entries from earlier items before adding their own, so stale
 * Loading and Error entries are dropped. modify leaves the list as it is. nextPage is cleared when
 * a page starts or fails and is set only by pageCompleted.
 */
package app.metro.digital.leto.metro_android.pagination

import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.toOptional
import io.reactivex.functions.Function

object PaginationPartialStates {

    /**
     * A first page keeps the loaded items and raises the first-page flag. A later page keeps the
     * loaded items and appends a single Loading placeholder at the end.
     */
    fun <Query, PageAndQuery : Page<Query>, Value> pageStarted(
        page: PageAndQuery,
    ): Function<Pagination<Query, PageAndQuery, Value>, Pagination<Query, PageAndQuery, Value>> =
        Function { previousPagination ->
            previousPagination.copy(
                isFirstPageLoading = page.isFirst,
                items = if (page.isFirst) previousPagination.items.filterIsInstance<PagedItem.Item<Query, PageAndQuery, Value>>() else previousPagination.items.filterIsInstance<PagedItem.Item<Query, PageAndQuery, Value>>() + PagedItem.Loading<Query, PageAndQuery, Value>(),
                nextPage = None,
            )
        }

    /**
     * A first-page result replaces all items, while a later result is appended after the earlier
     * loaded items. This also removes the placeholder, so items [A, Loading] with data [B, C]
     * become [A, B, C].
     */
    fun <Query, PageAndQuery : Page<Query>, Value> pageCompleted(
        pagedList: PagedList<Query, PageAndQuery, Value>,
    ): Function<Pagination<Query, PageAndQuery, Value>, Pagination<Query, PageAndQuery, Value>> =
        Function { previousPagination ->
            previousPagination.copy(
                isFirstPageLoading = false,
                items = (if (pagedList.isFirstPage) emptyList() else previousPagination.items).filterIsInstance<PagedItem.Item<Query, PageAndQuery, Value>>() + pagedList.data.map { PagedItem.Item<Query, PageAndQuery, Value>(it) },
                nextPage = pagedList.nextPage.toOptional(),
            )
        }

    fun <Query, PageAndQuery : Page<Query>, Value> pageError(
        page: PageAndQuery,
        throwable: Throwable,
    ): Function<Pagination<Query, PageAndQuery, Value>, Pagination<Query, PageAndQuery, Value>> =
        Function { previousPagination ->
            val error = PagedItem.Error<Query, PageAndQuery, Value>(page, throwable)
            // A failed first page leaves only the error and discards earlier items. A failed later
            // page keeps the loaded items and puts the error where the placeholder was.
            previousPagination.copy(
                isFirstPageLoading = false,
                items = if (page.isFirst) listOf(error) else previousPagination.items.filterIsInstance<PagedItem.Item<Query, PageAndQuery, Value>>() + error,
                nextPage = None,
            )
        }

    /**
     * Applies the modifier to every item, including Loading and Error entries, and leaves the
     * loading flag and nextPage unchanged.
     */
    fun <Query, PageAndQuery : Page<Query>, Value> modify(
        modifier: (List<PagedItem<Query, PageAndQuery, Value>>) -> List<PagedItem<Query, PageAndQuery, Value>>,
    ): Function<Pagination<Query, PageAndQuery, Value>, Pagination<Query, PageAndQuery, Value>> =
        Function { previousPagination ->
            previousPagination.copy(
                items = modifier(previousPagination.items)
            )
        }
}
