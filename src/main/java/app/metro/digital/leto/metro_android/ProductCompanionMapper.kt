/*
 * Creates a SuggestionsQuery.Product from a ResponseReader through
 * SuggestionsQuery.Product.invoke, letting Apollo use it wherever a ResponseFieldMapper is
 * expected.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductCompanionMapper : ResponseFieldMapper<SuggestionsQuery.Product> {
    override fun map(responseReader: ResponseReader): SuggestionsQuery.Product {
        return SuggestionsQuery.Product.invoke(responseReader)
    }
}
