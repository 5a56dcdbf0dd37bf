package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/** Makes a list the customer's active (default) one. */
data class SetListActiveMutation(val setListActiveId: Int) : GraphQLQuery<SetListActiveMutation.Data> {
    override fun name(): String = "SetListActive"

    // The variable name here must match the key written in serializeVariables, or the server gets no
    // value for the required Int.
    override fun document(): String = "mutation SetListActive(\$setListActiveId: Int!) { setListActive(id: \$setListActiveId) { success } }"

    /**
     * Fixed identifier returned alongside name(); it is not derived from the query text at runtime.
     */
    override fun id(): String = "5aec52fe4bf0a68859cf5b91e8c790eabc06e6077b43b6a854076bde49aa30d5"

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("setListActiveId").value(setListActiveId)
    }

    data class Data(
        val setListActive: SetListActive?,
    )

    data class SetListActive(
        val success: Boolean,
    )
}
