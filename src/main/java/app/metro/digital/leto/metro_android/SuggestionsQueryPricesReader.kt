/*
 * Builds a SuggestionsQuery.Prices by passing the ResponseReader to its constructor, as a function
 * object usable wherever a reader lambda is expected.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SuggestionsQueryPricesReader : (ResponseReader) -> SuggestionsQuery.Prices {
    override fun invoke(reader: ResponseReader): SuggestionsQuery.Prices = SuggestionsQuery.Prices(reader)
}
