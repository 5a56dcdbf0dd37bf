/*
 * Implements ResponseFieldMapper for SuggestionsQuery.PricesPerUnit; map forwards its
 * ResponseReader unchanged to SuggestionsQuery.PricesPerUnit.invoke and returns what that builds.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PricesPerUnitCompanionMapper : ResponseFieldMapper<SuggestionsQuery.PricesPerUnit> {
    override fun map(responseReader: ResponseReader): SuggestionsQuery.PricesPerUnit {
        return SuggestionsQuery.PricesPerUnit.invoke(responseReader)
    }
}
