/*
 * Exposes the SuggestionsQuery.PricesPerUnit constructor as a singleton function object that fits
 * wherever a reader-to-object lambda is expected.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

object SuggestionsQueryPricesPerUnitReader : (ResponseReader) -> SuggestionsQuery.PricesPerUnit {
    override fun invoke(reader: ResponseReader): SuggestionsQuery.PricesPerUnit {
        return SuggestionsQuery.PricesPerUnit(reader)
    }
}
