/*
 * Reads one list element as a nested object through SuggestionsQueryProductStockReader and casts
 * it to SuggestionsQuery.Stock, so stock lists decode item by item.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductStockListItemReader : (ResponseReader.ListItemReader) ->
        SuggestionsQuery.Stock {
    override fun invoke(reader: ResponseReader.ListItemReader): SuggestionsQuery.Stock = reader.readObject(
            SuggestionsQueryProductStockReader) as SuggestionsQuery.Stock
}
