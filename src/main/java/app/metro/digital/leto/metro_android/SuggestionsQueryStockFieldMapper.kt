package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Stock the same way SuggestionsQueryProductStockReader does, but as a public ResponseFieldMapper.
 */
object SuggestionsQueryStockFieldMapper : ResponseFieldMapper<SuggestionsQuery.Stock> {
    override fun map(responseReader: ResponseReader): SuggestionsQuery.Stock =
        SuggestionsQuery.Stock(
                responseReader)
}
