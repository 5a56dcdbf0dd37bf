/*
 * Provides a ResponseFieldMapper for SuggestionsQuery.Icon whose map simply hands the reader to
 * SuggestionsQuery.Icon.invoke and returns its result.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class IconCompanionMapper : ResponseFieldMapper<SuggestionsQuery.Icon> {
    override fun map(responseReader: ResponseReader): SuggestionsQuery.Icon {
        return SuggestionsQuery.Icon.invoke(responseReader)
    }
}
