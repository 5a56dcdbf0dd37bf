/*
 * Adapts the SuggestionsQuery.Data constructor to Apollo's ResponseFieldMapper, so the response
 * reader builds the query's top-level data object directly.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SuggestionsQueryDataMapper : ResponseFieldMapper<SuggestionsQuery.Data?> {
    override fun map(responseReader: ResponseReader): SuggestionsQuery.Data? {
        return SuggestionsQuery.Data(responseReader)
    }
}
