/*
 * Reads one list element as a nested object via SuggestionsQueryProductReader and casts it to
 * SuggestionsQuery.Product, so product lists decode item by item.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SuggestionsQueryProductListItemReader : (ResponseReader.ListItemReader) -> SuggestionsQuery.Product {
    override fun invoke(reader: ResponseReader.ListItemReader):
            SuggestionsQuery.Product = reader.readObject(SuggestionsQueryProductReader) as SuggestionsQuery.Product
}
