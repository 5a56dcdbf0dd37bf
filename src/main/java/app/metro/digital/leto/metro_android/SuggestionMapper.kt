/*
 * Adapts the SuggestionsQuery.Suggestion constructor to Apollo's ResponseFieldMapper, so a
 * response reader becomes one suggestion object.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SuggestionMapper : ResponseFieldMapper<SuggestionsQuery.Suggestion?> {
    override fun map(responseReader: ResponseReader): SuggestionsQuery.Suggestion? {
        return SuggestionsQuery.Suggestion(responseReader)
    }
}
