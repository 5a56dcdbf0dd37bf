/*
 * Wraps the SuggestionsQuery.Attribute invoke function in an Apollo ResponseFieldMapper, handing
 * the given ResponseReader straight through to build one Attribute.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AttributeCompanionMapper : ResponseFieldMapper<SuggestionsQuery.Attribute> {
    override fun map(responseReader: ResponseReader): SuggestionsQuery.Attribute {
        return SuggestionsQuery.Attribute.invoke(responseReader)
    }
}
