/*
 * Builds a SuggestionsQuery.Category by handing the ResponseReader straight to its constructor;
 * CategoryListItemReader uses it for each list element.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryReader : (ResponseReader) -> SuggestionsQuery.Category {
    override fun invoke(reader: ResponseReader): SuggestionsQuery.Category = SuggestionsQuery.Category(reader)
}
