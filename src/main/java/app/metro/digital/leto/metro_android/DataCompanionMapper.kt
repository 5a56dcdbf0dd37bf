/*
 * Maps a ResponseReader to SuggestionsQuery.Data by forwarding it to SuggestionsQuery.Data.invoke,
 * giving Apollo a ResponseFieldMapper for that type.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataCompanionMapper : ResponseFieldMapper<SuggestionsQuery.Data> {
    override fun map(responseReader: ResponseReader): SuggestionsQuery.Data {
        return SuggestionsQuery.Data.invoke(responseReader)
    }
}
