/*
 * Builds a SuggestionsQuery.Packing by handing the ResponseReader directly to its constructor, as
 * a function object usable where a reader lambda is expected.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SuggestionsQueryProductPackingReader : (ResponseReader) ->
        SuggestionsQuery.Packing {
    override fun invoke(reader: ResponseReader): SuggestionsQuery.Packing = SuggestionsQuery.Packing(
            reader)
}
