/*
 * Describes one offset-and-limit page request for a query and turns a fetched result into a
 * PagedList whose next page is derived from this one. initial builds a first-page factory at
 * offset zero. Each later page starts where the previous one ended, and its limit is capped so
 * that it never reaches past the result's count.
 */
package app.metro.digital.leto.metro_android.pagination

import kotlin.math.min

data class LimitAndOffsetPage<out Query>(
    override val isFirst: Boolean,
    override val query: Query?,
    val offset: Int,
    val limit: Int,
) : Page<Query> {

    /**
     * nextLimit sets the size of the page after this one, so it can differ from this page's limit.
     */
    fun <Value> pagedList(
        queryResult: QueryResult<List<Value>>,
        nextLimit: Int,
    ): PagedList<@UnsafeVariance Query, LimitAndOffsetPage<@UnsafeVariance Query>, Value> =
        PagedList(
            isFirstPage = isFirst,
            data = queryResult.result,
            totalCount = queryResult.count,
            nextPage = queryResult.next(
                nextLimit = nextLimit,
            ),
        )

    private fun <Value> QueryResult<Value>.next(
        nextLimit: Int,
    ): LimitAndOffsetPage<Query>? {
        val nextOffset = offset + limit
        // Pages continue only while unfetched rows remain. For example, with offset 0, limit 20
        // and count 45, the next page is offset 20, limit min(nextLimit, 25). With offset 40 and
        // limit 5, nextOffset equals 45, which is not below 45, so the result is null.
        if (nextOffset < count) {
            val currentlyFetchedCount = nextOffset
            val nextMaxLimit = count - currentlyFetchedCount
            return copy(
                isFirst = false,
                offset = nextOffset,
                limit = min(nextLimit, nextMaxLimit),
            )
        }

        return null
    }

    companion object {
        const val DEFAULT_OFFSET = 0

        /**
         * Returns a factory so that a query supplied later becomes the first page at offset zero.
         */
        fun <Query> initial(limit: Int): (query: Query) -> LimitAndOffsetPage<Query> =
            { LimitAndOffsetPage(
                    true,
                    it,
                    DEFAULT_OFFSET,
                    limit,
                ) }
    }
}
