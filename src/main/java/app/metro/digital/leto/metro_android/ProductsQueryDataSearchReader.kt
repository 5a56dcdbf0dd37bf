/*
 * Builds a Search from the reader of a nested object by delegating to Search.invoke; usable
 * wherever a ResponseReader-to-Search function is expected.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.Search
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductsQueryDataSearchReader : (ResponseReader) -> Search {
    override fun invoke(reader: ResponseReader): Search = Search.invoke(reader)
}
