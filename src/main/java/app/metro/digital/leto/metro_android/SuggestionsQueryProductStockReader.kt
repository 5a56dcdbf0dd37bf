/*
 * Builds a SuggestionsQuery.Stock by passing the ResponseReader to its constructor;
 * ProductStockListItemReader uses it for each element of a stock list.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SuggestionsQueryProductStockReader : (ResponseReader) ->
        SuggestionsQuery.Stock {
    override fun invoke(reader: ResponseReader): SuggestionsQuery.Stock = SuggestionsQuery.Stock(
            reader)
}
