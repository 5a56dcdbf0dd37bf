/*
 * Writes a SuggestionsQuery's variables into Apollo's input writer under their GraphQL names.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SuggestionsQueryVariablesMarshaller(
    private val query: SuggestionsQuery
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("storeId", query.storeId)
        writer.writeInt("size", query.size)
        // Skipping undefined optional inputs leaves them out of the request entirely, while a
        // defined null is still written explicitly.
        if (query.text.defined) {
            writer.writeString("text", query.text.value as String?)
        }
        if (query.categoriesSize.defined) {
            writer.writeInt("categoriesSize", query.categoriesSize.value as Int?)
        }
        writer.writeInt("suggestionsSize", query.suggestionsSize)
    }
}
