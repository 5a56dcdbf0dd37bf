/*
 * Builds a SuggestionsQuery.Suggestion by passing the ResponseReader to its constructor;
 * SuggestionListItemReader uses it for each list element.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SuggestionReader : (ResponseReader) -> SuggestionsQuery.Suggestion {
    override fun invoke(reader: ResponseReader): SuggestionsQuery.Suggestion = SuggestionsQuery.Suggestion(reader)
}
