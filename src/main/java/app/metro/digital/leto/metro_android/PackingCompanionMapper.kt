/*
 * Builds a SuggestionsQuery.Packing from a ResponseReader by delegating to
 * SuggestionsQuery.Packing.invoke, wrapped as an Apollo ResponseFieldMapper for callers needing
 * one.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PackingCompanionMapper : ResponseFieldMapper<SuggestionsQuery.Packing> {
    override fun map(responseReader: ResponseReader): SuggestionsQuery.Packing {
        return SuggestionsQuery.Packing.invoke(responseReader)
    }
}
