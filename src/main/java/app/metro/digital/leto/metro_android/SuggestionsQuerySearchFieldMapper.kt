/*
 * Exposes Search construction as a public ResponseFieldMapper: map passes the reader to the
 * SuggestionsQuery.Search constructor and returns the object it builds.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object SuggestionsQuerySearchFieldMapper : ResponseFieldMapper<SuggestionsQuery.Search> {
    override fun map(responseReader: ResponseReader): SuggestionsQuery.Search = SuggestionsQuery.Search(
            responseReader)
}
