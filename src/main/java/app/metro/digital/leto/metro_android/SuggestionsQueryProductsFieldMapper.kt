package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Products the same way SuggestionsQueryProductsReader does, but as a public ResponseFieldMapper.
 */
object SuggestionsQueryProductsFieldMapper : ResponseFieldMapper<SuggestionsQuery.Products> {
    override fun map(responseReader: ResponseReader): SuggestionsQuery.Products =
        SuggestionsQuery.Products(
                responseReader)
}
