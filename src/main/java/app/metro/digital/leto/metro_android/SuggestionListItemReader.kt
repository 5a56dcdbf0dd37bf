/*
 * Reads one list element as a nested object via SuggestionReader and casts it to
 * SuggestionsQuery.Suggestion, so suggestion lists decode item by item.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SuggestionListItemReader : (ResponseReader.ListItemReader) -> SuggestionsQuery.Suggestion {
    override fun invoke(reader: ResponseReader.ListItemReader):
            SuggestionsQuery.Suggestion = reader.readObject(SuggestionReader) as SuggestionsQuery.Suggestion
}
