/*
 * Builds a SuggestionsQuery.Product by passing the ResponseReader to its constructor;
 * SuggestionsQueryProductListItemReader uses it for each list element.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SuggestionsQueryProductReader : (ResponseReader) -> SuggestionsQuery.Product {
    override fun invoke(reader: ResponseReader): SuggestionsQuery.Product = SuggestionsQuery.Product(reader)
}
