/*
 * Exposes SuggestionsQuery.Category.invoke as an Apollo ResponseFieldMapper, so each map call
 * builds a Category from the reader it receives.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryCompanionMapper : ResponseFieldMapper<SuggestionsQuery.Category> {
    override fun map(responseReader: ResponseReader): SuggestionsQuery.Category {
        return SuggestionsQuery.Category.invoke(responseReader)
    }
}
