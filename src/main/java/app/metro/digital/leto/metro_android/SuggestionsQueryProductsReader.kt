package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Internal function form of SuggestionsQueryProductsFieldMapper; both call the same constructor.
 */
internal object SuggestionsQueryProductsReader : (ResponseReader) -> SuggestionsQuery.Products {
    override fun invoke(reader: ResponseReader): SuggestionsQuery.Products = SuggestionsQuery.Products(reader)
}
