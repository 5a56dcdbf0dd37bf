/*
 * Bridges Apollo's ResponseFieldMapper interface to SuggestionsQuery.Prices.invoke, so mapping a
 * reader yields a Prices object with nothing else done.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PricesCompanionMapper : ResponseFieldMapper<SuggestionsQuery.Prices> {
    override fun map(responseReader: ResponseReader): SuggestionsQuery.Prices {
        return SuggestionsQuery.Prices.invoke(responseReader)
    }
}
